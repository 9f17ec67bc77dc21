package app.vfx.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.wave.keyboard.theme.speedometeranimatedkeyboard.R;

import app.util.FileUtils;

import java.io.File;

import app.vfx.effects.EffectCatalog;
import app.vfx.effects.ParticleParams;
import app.vfx.effects.VfxEffect;

/**
 * Builds a VfxEffect from a downloaded effect's vfxconfig.json. Hardcoded names are answered
 * without touching the disk.
 */
public class VfxConfigLoader {

    /**
     * Gson fills these fields by their serialized names. Keys missing from the JSON leave fileName
     * null and the flags false.
     */
    private static class VfxConfig {
        @SerializedName("fileName")
        String fileName;

        @SerializedName("emitInSequence")
        boolean emitInSequence;

        @SerializedName("randomizeEmitters")
        boolean randomizeEmitters;

        @SerializedName("isPostProcessing")
        boolean postProcessing;
    }

    /**
     * Reads a vfxconfig.json file in the given folder
     * @param folderPath - absolute path to folder containing vfxconfig.json
     * @return vfxconfig as a Java instance
     */
    private static VfxConfig readConfig(String folderPath) {
        // Example: folder "/data/files/downloads/vfx/touch/foo" gives
        // "/data/files/downloads/vfx/touch/foo/vfxconfig.json".
        String filePath = folderPath + File.separator + "vfxconfig.json";
        String jsonString = FileUtils.readFile(filePath);
        Gson gson = new Gson();
        // Gson returns null for empty JSON input, which resolveEffect maps to NONE.
        return gson.fromJson(jsonString, VfxConfig.class);
    }

    /**
     * Loads a vfxconfig.json file for a given effect and returns the vfx data
     * @return Effect using given effect configuration
     */
    public static VfxEffect resolveEffect(
            Context context,
            String vfxEffectName,
            String category) {

        // Directory in the internal storage downloads
        String downloadsDirPath = "downloads"+ File.separator+"vfx"+ File.separator+category+ File.separator+vfxEffectName;

        // Same directory in the assets directory
        String assetsDirPath = "vfx"+File.separator+category+File.separator+vfxEffectName;

        // The config is read from internal storage under downloads, but the returned asset paths
        // point to the relative "vfx/<category>/<name>" form, not this absolute path.
        String dlPath = new File(context.getFilesDir(), downloadsDirPath)
                .getAbsolutePath();

        // Find Hardcoded effects from the EffectCatalog class and return them
        if (vfxEffectName.equals("none")) {
            // The string "none" maps to NONE here, although NONE's own name is empty.
            return VfxEffect.NONE;
        }
        // Special non-particle water shader effect
        else if (vfxEffectName.equals("water_shader_touch")) {
            return EffectCatalog.waterShaderTouch;
        }

        // For particle effects, need vfxconfig to find data
        VfxConfig config = readConfig(dlPath);
        // A missing or empty config yields NONE, not an error.
        if (config == null) {
            return VfxEffect.NONE;
        }

        // Downloaded effects always get the default particle params and the generic none icon;
        // only the three flags and the file name come from the config.
        return VfxEffect.builder()
                .setName(vfxEffectName)
                .setIconRes(R.drawable.ic_none_effects)
                .setAssetPath(assetsDirPath+File.separator+config.fileName)
                .setShaderPath("")
                .setDirectory(assetsDirPath)
                .setParticleParams(ParticleParams.DEFAULT)
                .setRandomizeEmitters(config.randomizeEmitters)
                .setEmitInSequence(config.emitInSequence)
                .setPostProcessing(config.postProcessing)
                .build();
    }
}
