/*
 * Checks under Robolectric that generated R constants match the packaged resources: the
 * application's manifest label, icon, banner and theme, the name behind every resource id, and
 * parsing of LoadingImageView attributes.
 */
package com.soldazo.ultimate.truck.hero.robot.battle;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsFromItsManifest() {
        var info = app.getApplicationInfo();
        assertEquals("Ultimate Truck Hero Robot Battle", app.getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold attribute index arrays and offsets rather than resource ids,
            // so resolving them by name would fail.
            if (type == R.styleable.class) continue;
            for (var id : type.getFields()) {
                // Each id must resolve back to package:type/name, so R.drawable.app_icon should
                // resolve to the package name plus ":drawable/app_icon".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void loadingImageViewReadsItsAttributes() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .build(), R.styleable.LoadingImageView);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        // A zero delta works because 1.5 is exactly representable as a float.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        // The enum value adjust_height is read back as its declared integer, which this test
        // expects to be 2.
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
    }
}
