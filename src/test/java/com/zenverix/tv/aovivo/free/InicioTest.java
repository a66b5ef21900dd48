/*
 * Checks under Robolectric that the manifest's launcher is Inicio, and that only a click on its
 * button starts ListaCanales.
 */
package com.zenverix.tv.aovivo.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void launcherIsInicioAndItsControlOpensTheGrid() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the manifest instead of naming Inicio, so the first assertion
        // fails if another activity takes the launcher role.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Inicio.class.getName(), launch.getComponent().getClassName());

        Inicio inicio = Robolectric.buildActivity(Inicio.class, launch).setup().get();
        // Peeking leaves the queue intact and shows that setup starts nothing, so the activity
        // read after the click can only come from it.
        assertNull(shadowOf(inicio).peekNextStartedActivity());
        inicio.findViewById(R.id.btnCanales).performClick();
        assertEquals(ListaCanales.class.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
    }
}
