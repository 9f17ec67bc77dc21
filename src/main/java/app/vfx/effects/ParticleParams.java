package app.vfx.effects;

/**
 * Timing of a particle effect's bursts, built only through ParticleParamsBuilder. A setter left
 * uncalled keeps its default: an interval of 100 and a duration of 0.5.
 */
public class ParticleParams {

    /**
     * One shared instance holding the builder defaults; its public fields aren't final, so a write
     * to it reaches every holder.
     */
    public static final ParticleParams DEFAULT = builder().build();

    public float interval;
    public float duration;

    /**
     * Copies the builder's values, so later setter calls on that builder don't change an already
     * built object.
     */
    private ParticleParams(ParticleParamsBuilder builder) {
        interval = builder.interval;
        duration = builder.duration;
    }

    public static ParticleParamsBuilder builder() {
        return new ParticleParamsBuilder();
    }

    public static final class ParticleParamsBuilder {
        private float interval = 100.0f;
        private float duration = 0.5f;

        private ParticleParamsBuilder() {
        }

        public ParticleParamsBuilder setInterval(float interval) {
            this.interval = interval;
            return this;
        }

        public ParticleParamsBuilder setDuration(float duration) {
            this.duration = duration;
            return this;
        }

        public ParticleParams build() {
            return new ParticleParams(this);
        }
    }
}
