package com.symerel.videoeditorlib.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import b.d.a.a.j.a0;
import b.d.a.a.j.a_2;
import b.d.a.a.j.b0;
import b.d.a.a.j.b_2;
import b.d.a.a.j.c0;
import b.d.a.a.j.c_2;
import b.d.a.a.j.d0;
import b.d.a.a.j.d_2;
import b.d.a.a.j.e;
import b.d.a.a.j.e0;
import b.d.a.a.j.f;
import b.d.a.a.j.f0;
import b.d.a.a.j.g;
import b.d.a.a.j.h;
import b.d.a.a.j.h0;
import b.d.a.a.j.i;
import b.d.a.a.j.i0;
import b.d.a.a.j.j;
import b.d.a.a.j.j0;
import b.d.a.a.j.k;
import b.d.a.a.j.k0;
import b.d.a.a.j.l;
import b.d.a.a.j.l0;
import b.d.a.a.j.m;
import b.d.a.a.j.m0;
import b.d.a.a.j.n;
import b.d.a.a.j.n0;
import b.d.a.a.j.o;
import b.d.a.a.j.p;
import b.d.a.a.j.q;
import b.d.a.a.j.r;
import b.d.a.a.j.s;
import b.d.a.a.j.t;
import b.d.a.a.j.u;
import b.d.a.a.j.v;
import b.d.a.a.j.w;
import b.d.a.a.j.x;
import b.d.a.a.j.y;
import b.d.a.a.j.z;

import com.symerel.videoeditorlib.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Declaration order sets the order of createFilterList and so of the item list built from it.
 * Reordering or inserting constants changes what users see.
 */
public enum FilterEx {
    DEFAULT,
    BILATERAL_BLUR,
    BOX_BLUR,
    BRIGHTNESS,
    BULGE_DISTORTION,
    CGA_COLORSPACE,
    CONTRAST,
    CROSSHATCH,
    EXPOSURE,
    FILTER_GROUP_SAMPLE,
    GAMMA,
    GAUSSIAN_FILTER,
    GRAY_SCALE,
    HALFTONE,
    HAZE,
    HIGHLIGHT_SHADOW,
    HUE,
    INVERT,
    LOOK_UP_TABLE_SAMPLE,
    LUMINANCE,
    LUMINANCE_THRESHOLD,
    MONOCHROME,
    OPACITY,
    OVERLAY,
    PIXELATION,
    POSTERIZE,
    RGB,
    SATURATION,
    SEPIA,
    SHARP,
    SOLARIZE,
    SPHERE_REFRACTION,
    SWIRL,
    TONE_CURVE_SAMPLE,
    TONE,
    VIBRANCE,
    VIGNETTE,
    WEAK_PIXEL,
    WHITE_BALANCE,
    ZOOM_BLUR,
    ;

    /**
     * Returns a fixed-size list over a fresh values() array. set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<FilterEx> createFilterList() {
        return Arrays.asList(FilterEx.values());
    }

    /**
     * Builds a new filter on every call and caches nothing. A null filterType throws
     * NullPointerException at the switch. Context is read only for LOOK_UP_TABLE_SAMPLE and
     * TONE_CURVE_SAMPLE.
     */
    public static i createGlFilter(FilterEx filterType, Context context) {
        i filter;
        switch (filterType) {
            // DEFAULT and any constant without its own case fall through to a plain i. OVERLAY is
            // one of these.
            default:
            case DEFAULT:
                filter = new i();
                break;
            case BILATERAL_BLUR:
                filter = new a_2();
                break;
            case BOX_BLUR:
                filter = new b_2();
                break;
            case BRIGHTNESS:
                c_2 brightnessFilter = new c_2();
                // Only some cases pass a value to a setter; the rest keep whatever their
                // constructors set.
                brightnessFilter.i(0.2f);
                filter = brightnessFilter;
                break;
            case BULGE_DISTORTION:
                filter = new d_2();
                break;
            case CGA_COLORSPACE:
                filter = new e();
                break;
            case CONTRAST:
                f contrastFilter = new f();
                contrastFilter.i(2.5f);
                filter = contrastFilter;
                break;
            case CROSSHATCH:
                filter = new g();
                break;
            case EXPOSURE:
                filter = new h();
                break;
            case FILTER_GROUP_SAMPLE:
                // Composite of fresh b0 and k0 instances, the same classes SEPIA and VIGNETTE
                // build on their own.
                filter = new j(new b0(), new k0());
                break;
            case GAMMA:
                k gammaFilter = new k();
                gammaFilter.i(2.0f);
                filter = gammaFilter;
                break;
            case GAUSSIAN_FILTER:
                filter = new l();
                break;
            case GRAY_SCALE:
                filter = new m();
                break;
            case HALFTONE:
                filter = new n();
                break;
            case HAZE:
                o hazeFilter = new o();
                hazeFilter.i(-0.5f);
                filter = hazeFilter;
                break;
            case HIGHLIGHT_SHADOW:
                filter = new p();
                break;
            case HUE:
                filter = new q();
                break;
            case INVERT:
                filter = new r();
                break;
            case LOOK_UP_TABLE_SAMPLE:
                // The resource is decoded again on each call, so every filter gets its own Bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ved_filter_lookup_sample);
                s lookupFilter = new s(bitmap);
                filter = lookupFilter;
                break;
            case LUMINANCE:
                filter = new t();
                break;
            case LUMINANCE_THRESHOLD:
                filter = new u();
                break;
            case MONOCHROME:
                filter = new v();
                break;
            case OPACITY:
                filter = new w();
                break;
            case PIXELATION:
                filter = new x();
                break;
            case POSTERIZE:
                filter = new y();
                break;
            case RGB:
                z rgbFilter = new z();
                rgbFilter.i(0.0f);
                filter = rgbFilter;
                break;
            case SATURATION:
                filter = new a0();
                break;
            case SEPIA:
                filter = new b0();
                break;
            case SHARP:
                c0 sharpnessFilter = new c0();
                sharpnessFilter.i(4.0f);
                filter = sharpnessFilter;
                break;
            case SOLARIZE:
                filter = new d0();
                break;
            case SPHERE_REFRACTION:
                filter = new e0();
                break;
            case SWIRL:
                filter = new f0();
                break;
            case TONE_CURVE_SAMPLE:
                try {
                    // The asset path must match the file name under acv exactly, spelling
                    // included.
                    InputStream is = context.getAssets().open("acv/tone_cuver_sample.acv");
                    h0 toneCurveFilter = new h0(is);
                    filter = toneCurveFilter;
                } catch (IOException e) {
                    // A missing or unreadable asset gives a plain i instead of an exception, so
                    // the caller always gets a filter.
                    filter = new i();
                }
                break;
            case TONE:
                filter = new i0();
                break;
            case VIBRANCE:
                j0 vibranceFilter = new j0();
                vibranceFilter.i(3.0f);
                filter = vibranceFilter;
                break;
            case VIGNETTE:
                filter = new k0();
                break;
            case WEAK_PIXEL:
                filter = new l0();
                break;
            case WHITE_BALANCE:
                m0 whiteBalanceFilter = new m0();
                // WHITE_BALANCE is the only case that sets two values, through i and j.
                whiteBalanceFilter.i(2400.0f);
                whiteBalanceFilter.j(2.0f);
                filter = whiteBalanceFilter;
                break;
            case ZOOM_BLUR:
                filter = new n0();
                break;
        }
        return filter;
    }
}
