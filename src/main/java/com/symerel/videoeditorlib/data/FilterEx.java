/*
 * Turns a fixed set of named filter choices into configured GPU filter objects for video
 * rendering. createFilterList hands the constants out in declaration order, and item builders
 * iterate that list, so reordering constants reorders any list built from it. createGlFilter
 * builds a fresh GlFilter from one constant on each call. For some kinds it applies a preset
 * parameter; for the lookup-table and tone-curve kinds it loads a bitmap resource or an asset file
 * through the given Context. Nothing is cached or shared between calls.
 */
package com.symerel.videoeditorlib.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daasuu.gpuv.egl.filter.GlBilateralFilter;
import com.daasuu.gpuv.egl.filter.GlBoxBlurFilter;
import com.daasuu.gpuv.egl.filter.GlBrightnessFilter;
import com.daasuu.gpuv.egl.filter.GlBulgeDistortionFilter;
import com.daasuu.gpuv.egl.filter.GlCGAColorspaceFilter;
import com.daasuu.gpuv.egl.filter.GlContrastFilter;
import com.daasuu.gpuv.egl.filter.GlCrosshatchFilter;
import com.daasuu.gpuv.egl.filter.GlExposureFilter;
import com.daasuu.gpuv.egl.filter.GlFilter;
import com.daasuu.gpuv.egl.filter.GlFilterGroup;
import com.daasuu.gpuv.egl.filter.GlGammaFilter;
import com.daasuu.gpuv.egl.filter.GlGaussianBlurFilter;
import com.daasuu.gpuv.egl.filter.GlGrayScaleFilter;
import com.daasuu.gpuv.egl.filter.GlHalftoneFilter;
import com.daasuu.gpuv.egl.filter.GlHazeFilter;
import com.daasuu.gpuv.egl.filter.GlHighlightShadowFilter;
import com.daasuu.gpuv.egl.filter.GlHueFilter;
import com.daasuu.gpuv.egl.filter.GlInvertFilter;
import com.daasuu.gpuv.egl.filter.GlLookUpTableFilter;
import com.daasuu.gpuv.egl.filter.GlLuminanceFilter;
import com.daasuu.gpuv.egl.filter.GlLuminanceThresholdFilter;
import com.daasuu.gpuv.egl.filter.GlMonochromeFilter;
import com.daasuu.gpuv.egl.filter.GlOpacityFilter;
import com.daasuu.gpuv.egl.filter.GlPixelationFilter;
import com.daasuu.gpuv.egl.filter.GlPosterizeFilter;
import com.daasuu.gpuv.egl.filter.GlRGBFilter;
import com.daasuu.gpuv.egl.filter.GlSaturationFilter;
import com.daasuu.gpuv.egl.filter.GlSepiaFilter;
import com.daasuu.gpuv.egl.filter.GlSharpenFilter;
import com.daasuu.gpuv.egl.filter.GlSolarizeFilter;
import com.daasuu.gpuv.egl.filter.GlSphereRefractionFilter;
import com.daasuu.gpuv.egl.filter.GlSwirlFilter;
import com.daasuu.gpuv.egl.filter.GlToneCurveFilter;
import com.daasuu.gpuv.egl.filter.GlToneFilter;
import com.daasuu.gpuv.egl.filter.GlVibranceFilter;
import com.daasuu.gpuv.egl.filter.GlVignetteFilter;
import com.daasuu.gpuv.egl.filter.GlWeakPixelInclusionFilter;
import com.daasuu.gpuv.egl.filter.GlWhiteBalanceFilter;
import com.daasuu.gpuv.egl.filter.GlZoomBlurFilter;

import com.symerel.videoeditorlib.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * A new constant without a matching case in createGlFilter still compiles and silently yields a
 * plain GlFilter through the default branch, so it needs its own case to get a distinct effect.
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
     * values() returns a new array on each call and Arrays.asList wraps it, giving a fixed-size
     * list in declaration order; set works without touching the enum, while add or remove throws
     * UnsupportedOperationException.
     */
    public static List<FilterEx> createFilterList() {
        return Arrays.asList(FilterEx.values());
    }

    /**
     * Returns a new, independent filter on every call, so two calls with the same constant give
     * two separate objects. A null filterType throws NullPointerException at the switch. context
     * is dereferenced only for LOOK_UP_TABLE_SAMPLE and TONE_CURVE_SAMPLE, so the other constants
     * work with any context value.
     */
    public static GlFilter createGlFilter(FilterEx filterType, Context context) {
        GlFilter filter;
        // Each case assigns filter and then breaks; without a break a case would run on into the
        // next one and replace its filter.
        switch (filterType) {
            // DEFAULT and any constant without its own case fall through to a plain GlFilter.
            // OVERLAY is one of these.
            default:
            case DEFAULT:
                filter = new GlFilter();
                break;
            case BILATERAL_BLUR:
                filter = new GlBilateralFilter();
                break;
            case BOX_BLUR:
                filter = new GlBoxBlurFilter();
                break;
            case BRIGHTNESS:
                GlBrightnessFilter brightnessFilter = new GlBrightnessFilter();
                // Kinds without a setter call keep the defaults of their own constructors; the few
                // with a setter get one fixed preset, here a brightness of 0.2f.
                brightnessFilter.setBrightness(0.2f);
                filter = brightnessFilter;
                break;
            case BULGE_DISTORTION:
                filter = new GlBulgeDistortionFilter();
                break;
            case CGA_COLORSPACE:
                filter = new GlCGAColorspaceFilter();
                break;
            case CONTRAST:
                GlContrastFilter contrastFilter = new GlContrastFilter();
                // Fixed contrast preset of 2.5f; this method offers no way to pass a different
                // value.
                contrastFilter.setContrast(2.5f);
                filter = contrastFilter;
                break;
            case CROSSHATCH:
                filter = new GlCrosshatchFilter();
                break;
            case EXPOSURE:
                filter = new GlExposureFilter();
                break;
            case FILTER_GROUP_SAMPLE:
                // Composite of fresh GlSepiaFilter and GlVignetteFilter instances, the same
                // classes SEPIA and VIGNETTE build on their own.
                filter = new GlFilterGroup(new GlSepiaFilter(), new GlVignetteFilter());
                break;
            case GAMMA:
                GlGammaFilter gammaFilter = new GlGammaFilter();
                // Fixed gamma preset of 2.0f.
                gammaFilter.setGamma(2.0f);
                filter = gammaFilter;
                break;
            case GAUSSIAN_FILTER:
                filter = new GlGaussianBlurFilter();
                break;
            case GRAY_SCALE:
                filter = new GlGrayScaleFilter();
                break;
            case HALFTONE:
                filter = new GlHalftoneFilter();
                break;
            case HAZE:
                GlHazeFilter hazeFilter = new GlHazeFilter();
                // The slope of -0.5f is passed as is; no range check happens here.
                hazeFilter.setSlope(-0.5f);
                filter = hazeFilter;
                break;
            case HIGHLIGHT_SHADOW:
                filter = new GlHighlightShadowFilter();
                break;
            case HUE:
                filter = new GlHueFilter();
                break;
            case INVERT:
                filter = new GlInvertFilter();
                break;
            case LOOK_UP_TABLE_SAMPLE:
                // The lookup bitmap is decoded again on every call, so each lookup-table filter
                // gets its own Bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ved_filter_lookup_sample);
                filter = new GlLookUpTableFilter(bitmap);
                break;
            case LUMINANCE:
                filter = new GlLuminanceFilter();
                break;
            case LUMINANCE_THRESHOLD:
                filter = new GlLuminanceThresholdFilter();
                break;
            case MONOCHROME:
                filter = new GlMonochromeFilter();
                break;
            case OPACITY:
                filter = new GlOpacityFilter();
                break;
            case PIXELATION:
                filter = new GlPixelationFilter();
                break;
            case POSTERIZE:
                filter = new GlPosterizeFilter();
                break;
            case RGB:
                GlRGBFilter rgbFilter = new GlRGBFilter();
                // Only the red factor is changed, to 0.0f; green and blue keep the constructor
                // defaults.
                rgbFilter.setRed(0.0f);
                filter = rgbFilter;
                break;
            case SATURATION:
                filter = new GlSaturationFilter();
                break;
            case SEPIA:
                filter = new GlSepiaFilter();
                break;
            case SHARP:
                GlSharpenFilter sharpnessFilter = new GlSharpenFilter();
                // Fixed sharpness preset of 4.0f.
                sharpnessFilter.setSharpness(4.0f);
                filter = sharpnessFilter;
                break;
            case SOLARIZE:
                filter = new GlSolarizeFilter();
                break;
            case SPHERE_REFRACTION:
                filter = new GlSphereRefractionFilter();
                break;
            case SWIRL:
                filter = new GlSwirlFilter();
                break;
            case TONE_CURVE_SAMPLE:
                try {
                    // The path is relative to the app's assets folder, and the opened stream is
                    // passed straight into the GlToneCurveFilter constructor.
                    InputStream is = context.getAssets().open("acv/tone_cuver_sample.acv");
                    filter = new GlToneCurveFilter(is);
                } catch (IOException e) {
                    // A missing or unreadable asset gives a plain GlFilter instead of an exception,
                    // so the caller always gets a filter.
                    filter = new GlFilter();
                }
                break;
            case TONE:
                filter = new GlToneFilter();
                break;
            case VIBRANCE:
                GlVibranceFilter vibranceFilter = new GlVibranceFilter();
                // Fixed vibrance preset of 3.0f.
                vibranceFilter.setVibrance(3.0f);
                filter = vibranceFilter;
                break;
            case VIGNETTE:
                filter = new GlVignetteFilter();
                break;
            case WEAK_PIXEL:
                filter = new GlWeakPixelInclusionFilter();
                break;
            case WHITE_BALANCE:
                GlWhiteBalanceFilter whiteBalanceFilter = new GlWhiteBalanceFilter();
                // WHITE_BALANCE is the only case that sets two values, through setTemperature
                // and setTint.
                whiteBalanceFilter.setTemperature(2400.0f);
                whiteBalanceFilter.setTint(2.0f);
                filter = whiteBalanceFilter;
                break;
            case ZOOM_BLUR:
                filter = new GlZoomBlurFilter();
                break;
        }
        // filter is assigned on every path, because the default branch shares the DEFAULT block
        // and the tone-curve catch assigns it too.
        return filter;
    }
}
