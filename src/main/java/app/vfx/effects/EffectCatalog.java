/*
 * Defines the app's built-in effects as static VfxEffect instances, each created once when the
 * class initializes, and groups them into two arrays: backgrounds for keyboard-wide particle
 * overlays and all for per-key touch effects, each array starting with VfxEffect.NONE. findByName
 * searches all first, then backgrounds, and returns NONE when nothing matches. indexOfTitle
 * separately locates a server effect in a list by its title. The arrays are declared after the
 * fields they list, because static initializers run in textual order and an array placed above an
 * effect would hold null for it.
 */
package app.vfx.effects;

import com.wave.keyboard.theme.speedometeranimatedkeyboard.R;
import com.wave.livewallpaper.data.VfxServerEffect;

import java.util.List;

/**
 * Every entry is public, static and final, so callers share these exact instances; VfxConfigLoader
 * returns waterShaderTouch itself rather than building a copy, which keeps identity checks
 * meaningful.
 */
public class EffectCatalog {

    // NOTE: Background and Overlay terms are inter-changeable and they actually mean Keyboard Background Effects

    //----------------------------------------------------------
    // Background Effects showing on the whole keyboard
    //----------------------------------------------------------
    public static final VfxEffect autumnBg = VfxEffect.builder()
            .setName("autumn_bg")
            .setIconRes(R.drawable.ic_overlay_autumn)
            .setAssetPath("vfx/overlay/autumn/autumn_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/autumn")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * Background entries follow one pattern: the name ends in "_bg", the directory is
     * "vfx/overlay/<theme>", and the asset path is that directory plus "<name>.p", for example
     * "vfx/overlay/confetti" plus "confetti_bg.p".
     */
    public static final VfxEffect confettiBg = VfxEffect.builder()
            .setName("confetti_bg")
            .setIconRes(R.drawable.ic_overlay_confetti)
            .setAssetPath("vfx/overlay/confetti/confetti_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/confetti")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * ParticleParams.DEFAULT is a single shared instance, so every background entry holds the same
     * params object.
     */
    public static final VfxEffect dustBg = VfxEffect.builder()
            .setName("dust_bg")
            .setIconRes(R.drawable.ic_overlay_dust)
            .setAssetPath("vfx/overlay/dust/dust_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/dust")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * Neither randomizeEmitters nor emitInSequence is set for any background entry.
     */
    public static final VfxEffect petalsBg = VfxEffect.builder()
            .setName("petals_bg")
            .setIconRes(R.drawable.ic_overlay_petals)
            .setAssetPath("vfx/overlay/petals/petals_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/petals")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect glitterBg = VfxEffect.builder()
            .setName("glitter_bg")
            .setIconRes(R.drawable.ic_overlay_glitter)
            .setAssetPath("vfx/overlay/glitter/glitter_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/glitter")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect heartsBg = VfxEffect.builder()
            .setName("hearts_bg")
            .setIconRes(R.drawable.ic_overlay_hearts)
            .setAssetPath("vfx/overlay/hearts/hearts_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/hearts")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect rainBg = VfxEffect.builder()
            .setName("rain_bg")
            .setIconRes(R.drawable.ic_overlay_rain)
            .setAssetPath("vfx/overlay/rain/rain_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/rain")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect snowBg = VfxEffect.builder()
            .setName("snow_bg")
            .setIconRes(R.drawable.ic_overlay_snow)
            .setAssetPath("vfx/overlay/snow/snow_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/snow")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * postProcessing is never set on background entries, so it keeps the builder's default of
     * false.
     */
    public static final VfxEffect christmasBg = VfxEffect.builder()
            .setName("christmas_bg")
            .setIconRes(R.drawable.ic_overlay_christmas)
            .setAssetPath("vfx/overlay/christmas/christmas_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/christmas")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * The last background entry; starsBg still needs adding to the backgrounds array below to be
     * found by findByName or listed there.
     */
    public static final VfxEffect starsBg = VfxEffect.builder()
            .setName("stars_bg")
            .setIconRes(R.drawable.ic_overlay_stars)
            .setAssetPath("vfx/overlay/stars/stars_bg.p")
            .setShaderPath("")
            .setDirectory("vfx/overlay/stars")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    //----------------------------------------------------------
    //  Keyboard Effects (Particles vfx on individual keys)
    //----------------------------------------------------------
    public static final VfxEffect autumnTouch = VfxEffect.builder()
            .setName("autumn_touch")
            .setIconRes(R.drawable.ic_touch_autumn)
            .setAssetPath("vfx/touch/autumn/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/autumn")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * Most touch entries reuse the file name "particle_touch.p", so only the directory, such as
     * "vfx/touch/confetti", tells their assets apart.
     */
    public static final VfxEffect confettiTouch = VfxEffect.builder()
            .setName("confetti_touch")
            .setIconRes(R.drawable.ic_touch_confetti)
            .setAssetPath("vfx/touch/confetti/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/confetti")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect explosionTouch = VfxEffect.builder()
            .setName("explosion_touch")
            .setIconRes(R.drawable.ic_touch_explosion)
            .setAssetPath("vfx/touch/explosion/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/explosion")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * The only catalog entry with emitInSequence set to true, and one of three touch entries with
     * its own ParticleParams: interval 200.0 and duration 1.0 instead of DEFAULT.
     */
    public static final VfxEffect fireworksTouch = VfxEffect.builder()
            .setName("fireworks_touch")
            .setIconRes(R.drawable.ic_touch_fireworks)
            .setAssetPath("vfx/touch/fireworks/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/fireworks")
            .setParticleParams(ParticleParams.builder().setInterval(200.0f).setDuration(1.0f).build())
            .setRandomizeEmitters(false)
            .setEmitInSequence(true)
            .build();

    /**
     * The directory and asset folder are spelled "glasscracks" while the name uses "glass_cracks",
     * so a path cannot be derived from the name by simply dropping underscores. Duration is
     * Float.MAX_VALUE, the largest float, with interval 250.0.
     */
    public static final VfxEffect glassCracksTouch = VfxEffect.builder()
            .setName("glass_cracks_touch")
            .setIconRes(R.drawable.ic_touch_glasscraks)
            .setAssetPath("vfx/touch/glasscracks/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/glasscracks")
            .setParticleParams(ParticleParams.builder().setInterval(250.0f).setDuration(Float.MAX_VALUE).build())
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect heartsTouch = VfxEffect.builder()
            .setName("hearts_touch")
            .setIconRes(R.drawable.ic_touch_hearts)
            .setAssetPath("vfx/touch/hearts/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/hearts")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect moneyTouch = VfxEffect.builder()
            .setName("money_touch")
            .setIconRes(R.drawable.ic_touch_money)
            .setAssetPath("vfx/touch/money/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/money")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect petalsTouch = VfxEffect.builder()
            .setName("petals_touch")
            .setIconRes(R.drawable.ic_touch_petals)
            .setAssetPath("vfx/touch/petals/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/petals")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    public static final VfxEffect smokeTouch = VfxEffect.builder()
            .setName("smoke_touch")
            .setIconRes(R.drawable.ic_touch_smoke)
            .setAssetPath("vfx/touch/smoke/particle_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/smoke")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * Unlike most touch entries, christmasTouch and starsTouch name their asset after the effect
     * ("christmas_touch.p") rather than "particle_touch.p". The builder calls here set duration
     * before interval; the order of setter calls does not matter, since each only stores its own
     * field.
     */
    public static final VfxEffect christmasTouch = VfxEffect.builder()
            .setName("christmas_touch")
            .setIconRes(R.drawable.ic_touch_christmas)
            .setAssetPath("vfx/touch/christmas/christmas_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/christmas")
            .setParticleParams(ParticleParams.builder().setDuration(0.3f).setInterval(150.0f).build())
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * Uses DEFAULT params even though its asset file is effect-specific, as in christmasTouch.
     */
    public static final VfxEffect starsTouch = VfxEffect.builder()
            .setName("stars_touch")
            .setIconRes(R.drawable.ic_touch_stars)
            .setAssetPath("vfx/touch/stars/stars_touch.p")
            .setShaderPath("")
            .setDirectory("vfx/touch/stars")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .build();

    /**
     * The only catalog entry with postProcessing true; it has empty asset, shader and directory
     * paths, so there is no particle file to load for it.
     */
    public static final VfxEffect waterShaderTouch = VfxEffect.builder()
            .setName("water_shader_touch")
            .setIconRes(R.drawable.ic_touch_waterripple)
            .setAssetPath("")
            .setShaderPath("")
            .setDirectory("")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .setPostProcessing(true)
            .build();

    // Array of VFX keyboard background effects
    public static final VfxEffect[] backgrounds = {
            VfxEffect.NONE,
            christmasBg,
            snowBg,

            dustBg,
            heartsBg,
            rainBg,
            starsBg,

            glitterBg,
            petalsBg,
            confettiBg,
            autumnBg,
    };

    // Array of Full List of VFX keyboard effects
    public static final VfxEffect[] all = {
            VfxEffect.NONE,
            christmasTouch,
            waterShaderTouch,
            fireworksTouch,

            glassCracksTouch,
            heartsTouch,
            explosionTouch,
            starsTouch,

            moneyTouch,
            smokeTouch,
            petalsTouch,
            confettiTouch,
            autumnTouch,
    };

    /**
     * Finds an effect from the full list of local effects
     * @param name - "name" of the effect searched for (lowercase in code)
     */
    public static VfxEffect findByName(String name) {
        // The touch list is scanned first, so if a name appeared in both arrays the touch entry
        // would win; an empty name matches NONE here, which sits first in all.
        for (VfxEffect effect : all) {
            // Each entry's name is non-null, so calling equals on it cannot throw; a null argument
            // just never matches and falls through to NONE.
            if (effect.name.equals(name))
                return effect;
        }
        // Reached only when no touch effect matched, e.g. "snow_bg" fails every entry in all and
        // is found here.
        for (VfxEffect effect : backgrounds) {
            if (effect.name.equals(name))
                return effect;
        }
        // NONE doubles as the not-found result, so the caller gets an effect whose isNone() is
        // true rather than null.
        return VfxEffect.NONE;
    }

    /**
     * For a given String title, returns the index of the matching VfxServerEffect in list
     */
    public static int indexOfTitle(List<VfxServerEffect> list, String title ) {
        // A null list is treated like a list without the title.
        if(list==null) return 0;

        // Linear scan in list order; with duplicate titles the lowest index is returned.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals(title)) {
                return i;
            }
        }
        // Not found returns 0, the same value as a match at the first position, so the result
        // alone cannot tell those cases apart.
        return 0;
    }
}
