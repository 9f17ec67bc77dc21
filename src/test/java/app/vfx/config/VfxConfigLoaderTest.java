/*
 * Tests VfxConfigLoader.resolveEffect under Robolectric with config files that writeConfig puts in
 * the app's files directory. Three outcomes are checked: a downloaded vfxconfig.json becomes a new
 * effect, the names "none" and "water_shader_touch" return the shared static instances without any
 * file written, and a missing or empty config returns VfxEffect.NONE.
 */
package app.vfx.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wave.keyboard.theme.speedometeranimatedkeyboard.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.vfx.effects.EffectCatalog;
import app.vfx.effects.ParticleParams;
import app.vfx.effects.VfxEffect;

@RunWith(RobolectricTestRunner.class)
public class VfxConfigLoaderTest {

    /**
     * JUnit makes a new test instance for each method, so each test reads the context again.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes under the category "touch", matching the category that every resolveEffect call here
     * uses. Files.write truncates an existing config before writing.
     */
    private void writeConfig(String name, String json) throws Exception {
        File dir = new File(context.getFilesDir(), "downloads/vfx/touch/" + name);
        dir.mkdirs();
        Files.write(new File(dir, "vfxconfig.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void downloadedConfigBuildsTheEffect() throws Exception {
        // The JSON key "isPostProcessing" is what the effect's postProcessing flag is checked
        // against below.
        writeConfig("sparkle", "{\"fileName\":\"sparkle.p\",\"emitInSequence\":true,"
                + "\"randomizeEmitters\":false,\"isPostProcessing\":true}");

        VfxEffect effect = VfxConfigLoader.resolveEffect(context, "sparkle", "touch");

        assertEquals("sparkle", effect.name);
        // The asset path is built as "vfx/" + category + "/" + name + "/" + fileName. For touch,
        // sparkle and sparkle.p this gives the string shown. It has no files-dir or "downloads"
        // prefix.
        assertEquals("vfx/touch/sparkle/sparkle.p", effect.assetPath);
        assertEquals("vfx/touch/sparkle", effect.directory);
        // The config has no timing keys, so the effect must hold the exact shared DEFAULT
        // instance, not just an equal copy.
        assertSame(ParticleParams.DEFAULT, effect.particleParams);
        // The config has no icon, so the none-effects drawable is used.
        assertEquals(R.drawable.ic_none_effects, effect.iconRes);
        assertTrue(effect.emitInSequence);
        assertFalse(effect.randomizeEmitters);
        assertTrue(effect.postProcessing);
        assertFalse(effect.isNone());
    }

    @Test
    public void hardcodedNamesSkipTheDisk() {
        // assertSame requires the very same static objects, not newly built effects.
        assertSame(VfxEffect.NONE, VfxConfigLoader.resolveEffect(context, "none", "touch"));
        assertSame(EffectCatalog.waterShaderTouch,
                VfxConfigLoader.resolveEffect(context, "water_shader_touch", "touch"));
    }

    @Test
    public void missingOrEmptyConfigGivesNone() throws Exception {
        // Nothing was ever written for "absent".
        assertSame(VfxEffect.NONE, VfxConfigLoader.resolveEffect(context, "absent", "touch"));
        // Here the file exists but is empty, and this must still give NONE rather than throw.
        writeConfig("empty", "");
        assertSame(VfxEffect.NONE, VfxConfigLoader.resolveEffect(context, "empty", "touch"));
    }
}
