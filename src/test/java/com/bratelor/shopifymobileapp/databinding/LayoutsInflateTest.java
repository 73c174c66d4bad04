/*
 * Inflates every layout known to the generated data-binding mapper and checks that each binding's
 * public view fields are set. The layout keys come from the lookup map of DataBinderMapperImpl,
 * and each key's name is turned into its binding class name. The layout is then inflated through
 * DataBindingUtil with an inflater themed by AppTheme. Reflection then reads each public field
 * typed as a View or a nested ViewBinding. A second test covers three bindings built through their
 * own static inflate.
 */
package com.bratelor.shopifymobileapp.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.DataBinderMapperImpl;
import com.bratelor.shopifymobileapp.R;
import com.google.android.material.tabs.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Every layout of the mapper inflates through DataBindingUtil into its binding, with each view field set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @org.junit.After
    public void stopKoin() {
        // Stops Koin's global context after each test, so the next test starts without one
        // running.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }


    private LayoutInflater inflater() {
        // A set-up AppCompatActivity supplies an activity context, and wrapping it in AppTheme
        // gives the layouts the theme attributes their views resolve.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
    }

    @Test
    public void everyMapperLayoutInflatesWithItsViews() throws Exception {
        LayoutInflater inflater = inflater();
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // The count pins the mapper's size, so adding or removing a layout fails this test until
        // the number changes with it.
        assertTrue(layouts.size() == 222);
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Drops the "layout/" prefix and the last two characters; for example, a key
            // layout/activity_thank_you_0 gives activity_thank_you.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder className = new StringBuilder("com.bratelor.shopifymobileapp.databinding.");
            // Each underscore-separated part is capitalised and joined, so activity_thank_you
            // becomes ActivityThankYou, and Binding is appended below.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass = Class.forName(className.append("Binding").toString());
            // A null parent with attach false inflates the root on its own, outside any view tree.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            // The layout name is the failure message, so a mismatch names the layout.
            assertTrue(name, bindingClass.isInstance(binding));
            for (Field field : bindingClass.getDeclaredFields()) {
                // Nested bindings from include tags count as views, because they must be set too.
                boolean view = View.class.isAssignableFrom(field.getType()) || ViewBinding.class.isAssignableFrom(field.getType());
                // A TabLayout turns its TabItem children into tabs, so they are never in the view tree.
                if (Modifier.isPublic(field.getModifiers()) && view && !TabItem.class.isAssignableFrom(field.getType())) {
                    // field.get needs no setAccessible here, because only public fields reach this
                    // line.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void plainViewBindingsFindTheirViews() {
        LayoutInflater inflater = inflater();
        // These bindings are built through their generated static inflate instead of
        // DataBindingUtil.
        assertNotNull(ActivityThankYouBinding.inflate(inflater).rvRecommendedProducts);
        assertNotNull(CountryProvinceViewBinding.inflate(inflater).listCountries);
        assertNotNull(ProductImageViewerBinding.inflate(inflater).getRoot());
    }
}
