/*
 * Plain JUnit tests, with no Robolectric, for EffectCatalog's static arrays and lookups and for
 * the two builders. Lookups either return shared instances, VfxEffect.NONE for an unknown name, or
 * index 0 for a title that isn't found.
 */
package app.vfx.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wave.livewallpaper.data.VfxServerEffect;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class EffectCatalogTest {

    @Test
    public void findByNameSearchesTouchThenBackgrounds() {
        assertSame(EffectCatalog.fireworksTouch, EffectCatalog.findByName("fireworks_touch"));
        assertSame(EffectCatalog.snowBg, EffectCatalog.findByName("snow_bg"));
        assertSame(VfxEffect.NONE, EffectCatalog.findByName("no_such_effect"));
    }

    @Test
    public void indexOfTitleFindsServerEffect() {
        // The anonymous TypeToken subclass keeps the generic List<VfxServerEffect> type, which
        // Gson needs to build VfxServerEffect elements.
        List<VfxServerEffect> list = new Gson().fromJson(
                "[{\"title\":\"Rain\"},{\"title\":\"Snow\"},{\"title\":\"Stars\"}]",
                new TypeToken<List<VfxServerEffect>>() {}.getType());

        // "Stars" is the third entry, index 2.
        assertEquals(2, EffectCatalog.indexOfTitle(list, "Stars"));
        // A missing title and a null list both give 0, the same as a match on the first entry.
        assertEquals(0, EffectCatalog.indexOfTitle(list, "Hail"));
        assertEquals(0, EffectCatalog.indexOfTitle(null, "Stars"));
    }

    @Test
    public void catalogEntriesHaveDistinctNamesAndAssetsInTheirDirectory() {
        Set<String> names = new HashSet<>();
        // Both arrays feed one set, so a name must be unique across the touch and background lists
        // together.
        for (VfxEffect[] list : new VfxEffect[][] {EffectCatalog.all, EffectCatalog.backgrounds}) {
            for (VfxEffect effect : list) {
                // waterShaderTouch is left out of the path and icon checks, and it isn't counted
                // in the total.
                if (effect.isNone() || effect == EffectCatalog.waterShaderTouch) continue;
                assertTrue(effect.name, names.add(effect.name));
                // The trailing slash stops a directory "x" from matching an asset under "xy/".
                assertTrue(effect.name, effect.assetPath.startsWith(effect.directory + "/"));
                // 0 is never a valid Android resource id.
                assertNotEquals(effect.name, 0, effect.iconRes);
            }
        }
        // Adding or removing a named catalog entry changes this count.
        assertEquals(21, names.size());
    }

    @Test
    public void builtEffectIsNotNoneAndKeepsUnsetParamDefaults() {
        assertTrue(VfxEffect.NONE.isNone());
        // An empty name still doesn't make the built effect count as none.
        VfxEffect effect = VfxEffect.builder().setName("")
                .setParticleParams(ParticleParams.builder().setInterval(200.0f).build()).build();
        assertFalse(effect.isNone());
        // Only the interval was set. The duration keeps the builder default of 0.5, and a delta of
        // 0 needs exact equality.
        assertEquals(200.0f, effect.particleParams.interval, 0.0f);
        assertEquals(0.5f, effect.particleParams.duration, 0.0f);
    }
}
