// Part of the small working replacement for the QuadFlask colour picker (not served; the CIRCLE
// wheel renderer, under its shrunk name): spots of one size on every ring.
package com.flask.colorpicker.g;

public class e extends c_2 {
    @Override
    protected float spotRadius(int ring, int rings, float wheelRadius) {
        return wheelRadius / (rings * 2f);
    }
}
