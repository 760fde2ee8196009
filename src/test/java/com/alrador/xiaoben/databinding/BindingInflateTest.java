package com.alrador.xiaoben.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.alrador.xiaoben.R;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view binding the build compiles inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_XiaoBen);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("com/alrador/xiaoben/databinding"))) {
            names.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            String type = name.replace(".class", "");
            ViewGroup parent = new FrameLayout(context);
            try {
                Class<?> binding = Class.forName("com.alrador.xiaoben.databinding." + type);
                Object bound;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    bound = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertTrue(((ViewBinding) bound).getRoot() != null);
                inflated++;
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(type + ": " + cause);
            }
        }
        assertTrue("no binding compiled", inflated > 0);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
