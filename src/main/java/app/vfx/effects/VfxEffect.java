/*
 * Describes one visual effect as a set of public fields filled through EffectBuilder, whose
 * setters each store one value and return the builder so calls chain until build copies everything
 * into a new VfxEffect. Fields never set keep Java defaults: null strings and params, 0 icon,
 * false flags. NONE is a shared sentinel that EffectCatalog and VfxConfigLoader hand out for "no
 * effect" and for lookups or configs that fail.
 */
package app.vfx.effects;

import com.wave.keyboard.theme.speedometeranimatedkeyboard.R;

public class VfxEffect {

    /**
     * Every field is set explicitly, so NONE has empty strings rather than nulls, and its empty
     * name is what findByName("") matches.
     */
    public static final VfxEffect NONE = VfxEffect.builder()
            .setName("")
            .setIconRes(R.drawable.ic_none_effects)
            .setAssetPath("")
            .setShaderPath("")
            .setDirectory("")
            .setParticleParams(ParticleParams.DEFAULT)
            .setRandomizeEmitters(false)
            .setEmitInSequence(false)
            .setPostProcessing(false)
            .build();

    // Name of the effect, uses to find it by name in array of effects
    public String name;
    /**
     * An Android drawable resource id taken from R.drawable.
     */
    public int iconRes;
    /**
     * Catalog entries store directory plus "/" plus file name here, e.g.
     * "vfx/touch/money/particle_touch.p".
     */
    public String assetPath;
    public String shaderPath;
    public String directory;
    /**
     * Many catalog effects hold the same ParticleParams.DEFAULT reference.
     */
    public ParticleParams particleParams;
    public boolean randomizeEmitters;
    public boolean emitInSequence;
    /**
     * VfxConfigLoader fills this from the JSON key "isPostProcessing".
     */
    public boolean postProcessing;

    /**
     * Copies each builder field once, so later setter calls on the same builder do not change an
     * effect already built; object fields such as particleParams are shared references, not
     * duplicates.
     */
    private VfxEffect(EffectBuilder builder) {
        name = builder.name;
        iconRes = builder.iconRes;
        assetPath = builder.assetPath;
        shaderPath = builder.shaderPath;
        directory = builder.directory;
        particleParams = builder.particleParams;
        randomizeEmitters = builder.randomizeEmitters;
        emitInSequence = builder.emitInSequence;
        postProcessing = builder.postProcessing;
    }

    public static EffectBuilder builder() {
        return new EffectBuilder();
    }

    /**
     * equals is not overridden, so this is an identity check. Only the NONE
     * instance itself counts; a separately built effect with an empty name does not.
     */
    public boolean isNone() {
        return NONE.equals(this);
    }

    /**
     * Holds the values until build; one builder can produce several separate VfxEffect instances.
     */
    public static final class EffectBuilder {
        private String name;
        private int iconRes;
        private String assetPath;
        private String directory;
        private String shaderPath;
        private ParticleParams particleParams;
        private boolean randomizeEmitters;
        private boolean emitInSequence;
        private boolean postProcessing;

        /**
         * Private, so builder() is the only way to obtain one from outside.
         */
        private EffectBuilder() {
        }

        public EffectBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public EffectBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public EffectBuilder setAssetPath(String assetPath) {
            this.assetPath = assetPath;
            return this;
        }

        public EffectBuilder setShaderPath(String shaderPath) {
            this.shaderPath = shaderPath;
            return this;
        }

        public EffectBuilder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public EffectBuilder setParticleParams(ParticleParams particleParams) {
            this.particleParams = particleParams;
            return this;
        }

        public EffectBuilder setRandomizeEmitters(boolean randomizeEmitters) {
            this.randomizeEmitters = randomizeEmitters;
            return this;
        }

        public EffectBuilder setEmitInSequence(boolean emitInSequence) {
            this.emitInSequence = emitInSequence;
            return this;
        }

        public EffectBuilder setPostProcessing(boolean postProcessing) {
            this.postProcessing = postProcessing;
            return this;
        }

        /**
         * Performs no checks, so calling it with nothing set yields null paths and params.
         */
        public VfxEffect build() {
            return new VfxEffect(this);
        }
    }
}
