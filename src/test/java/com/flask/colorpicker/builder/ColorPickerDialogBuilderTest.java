/*
 * Builds the colour picker dialog from an AppCompat activity using only the builder's defaults.
 * The test passes if show() returns and the dialog reports itself showing, so a default builder
 * with no initial colour must inflate without throwing.
 */
package com.flask.colorpicker.builder;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour dialog built with its default sliders and no initial colour set. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogBuilderTest {
    @Test
    public void withoutAnInitialColourTheDialogBuildsAndShows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog dialog = ColorPickerDialogBuilder.with(activity).build();
        dialog.show();
        assertTrue(dialog.isShowing());
    }
}
