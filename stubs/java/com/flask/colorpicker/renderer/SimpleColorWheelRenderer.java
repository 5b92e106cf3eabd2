// Part of the small working replacement for the QuadFlask colour picker (not served): the CIRCLE
// wheel renderer, with spots of one size on every ring.
package com.flask.colorpicker.renderer;

public class SimpleColorWheelRenderer extends ColorWheelRenderer {
    @Override
    protected float spotRadius(int ring, int rings, float wheelRadius) {
        return wheelRadius / (rings * 2f);
    }
}
