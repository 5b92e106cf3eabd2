// Part of the small working replacement for the QuadFlask colour picker (not served): the FLOWER
// wheel renderer, whose spots grow from the centre outwards.
package com.flask.colorpicker.renderer;

public class FlowerColorWheelRenderer extends ColorWheelRenderer {
    @Override
    protected float spotRadius(int ring, int rings, float wheelRadius) {
        return wheelRadius / (rings * 2f) * (0.5f + ring / (float) (rings - 1));
    }
}
