// Part of the small working replacement for the QuadFlask colour picker (not served; the FLOWER
// wheel renderer, under its shrunk name): spots grow from the centre outwards.
package com.flask.colorpicker.g;

public class d_2 extends c_2 {
    @Override
    protected float spotRadius(int ring, int rings, float wheelRadius) {
        return wheelRadius / (rings * 2f) * (0.5f + ring / (float) (rings - 1));
    }
}
