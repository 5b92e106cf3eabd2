// Plain stand-in (a renderer's option, not served): how the picture fills the output frame. The
// composer stand-in keeps the source frame, so this is only held.
package com.daasuu.gpuv.composer;

public enum FillMode {
    PRESERVE_ASPECT_CROP
}
