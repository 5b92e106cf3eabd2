/*
 * Finds every generated view binding class by scanning the compiled classes folder. Each one's
 * static inflate is called through reflection with an inflater wrapped in AppTheme. Exceptions
 * thrown inside inflate are collected per class rather than stopping at the first, and the single
 * assert at the end prints them all, one per line.
 */
package com.eoberser.actorslines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Inflates every view binding in the build through its own inflate(): bind() throws on a missing
 * id and the root cast on a wrong root type, so a layout that does not match its binding fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme makes the theme attributes used by the layouts
        // resolve the same way for every binding.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> names = bindingClassNames();
        // Requires at least 90 bindings; if the scan finds fewer, the message reports how many it
        // did find.
        assertTrue("bindings found: " + names.size(), names.size() >= 90);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName(name);
            try {
                ViewBinding binding;
                try {
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates only into a parent
                    ViewGroup parent = new FrameLayout(inflater.getContext());
                    // Bindings with no one-argument inflate take a parent and attach to it, so the
                    // returned root must be that same parent.
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                    assertEquals(parent, binding.getRoot());
                }
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                // Only exceptions thrown from inside inflate are collected; reflection failures
                // such as a missing two-argument inflate propagate and fail the test at once.
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Walks target/classes relative to the working directory and turns each matching path, for
     * example com/symerel/x/databinding/FooBinding.class, into the class name
     * com.symerel.x.databinding.FooBinding.
     */
    private static List<String> bindingClassNames() throws IOException {
        // surefire runs in the project folder; the sandbox class loader gives no code source
        Path classes = Paths.get("target", "classes");
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            // Keeps classes in a databinding package under com/symerel or com/fenroto whose name
            // ends in Binding; since \w excludes $, nested classes are skipped.
            files.map(p -> classes.relativize(p).toString())
                    .filter(p -> p.matches("com/(symerel|fenroto)/.*/databinding/\\w+Binding\\.class"))
                    .forEach(p -> names.add(p.replace('/', '.').replace(".class", "")));
        }
        return names;
    }
}
