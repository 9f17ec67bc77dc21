/*
 * Puts a folder of downloaded effects where VfxConfigLoader will look for them under the
 * Robolectric application, then resolves every requested effect and prints its fields. All the
 * copying has to finish before the first resolveEffect call, because the loader reads the files
 * from disk at that point.
 */
package app.vfx;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.vfx.config.VfxConfigLoader;
import app.vfx.effects.EffectCatalog;
import app.vfx.effects.VfxEffect;

/**
 * The README's example, not a test: Surefire's default names leave it out of `mvn test`. Run it as
 * mvn -q test -Dtest=VfxExample -Dvfx.downloads=DIR -Dvfx.effects=category/name,...
 * It copies DIR to where the app's downloader leaves effects, then prints what each one resolves to.
 */
@RunWith(RobolectricTestRunner.class)
public class VfxExample {

    @Test
    public void run() throws Exception {
        // The loader gets this same context, so the copied files land under the getFilesDir() that
        // it searches.
        Context context = RuntimeEnvironment.getApplication();
        // When the property is unset, this relative path is resolved against the working
        // directory.
        Path source = Paths.get(System.getProperty("vfx.downloads", "examples/downloads/vfx"));
        Path target = new File(context.getFilesDir(), "downloads/vfx").toPath();
        List<Path> paths;
        // Files.walk lists a directory before anything inside it, so each folder is created before
        // its files are copied. Try-with-resources closes the stream after the walk.
        try (Stream<Path> walk = Files.walk(source)) {
            paths = walk.collect(Collectors.toList());
        }
        for (Path path : paths) {
            // For the source root itself, the relative path is empty, so copy is the target root
            // and gets created first.
            Path copy = target.resolve(source.relativize(path).toString());
            if (Files.isDirectory(path)) {
                Files.createDirectories(copy);
            } else {
                // REPLACE_EXISTING lets a second run overwrite files left by an earlier run.
                Files.copy(path, copy, StandardCopyOption.REPLACE_EXISTING);
            }
        }

        // The default "" splits into one empty entry, which gets skipped, so nothing is printed.
        // An entry must contain a slash, because parts[1] is read below.
        for (String effectPath : System.getProperty("vfx.effects", "").split(",")) {
            if (effectPath.isEmpty()) continue;
            // The limit of 2 splits "touch/sparkle" into category "touch" and name "sparkle". Any
            // further slashes stay in the name.
            String[] parts = effectPath.split("/", 2);
            VfxEffect effect = VfxConfigLoader.resolveEffect(context, parts[1], parts[0]);
            // findByName ignores the category, so its result can differ from the loader's.
            System.out.println(effectPath + ": name=" + effect.name
                    + " assetPath=" + effect.assetPath
                    + " directory=" + effect.directory
                    + " emitInSequence=" + effect.emitInSequence
                    + " randomizeEmitters=" + effect.randomizeEmitters
                    + " postProcessing=" + effect.postProcessing
                    + " isNone=" + effect.isNone()
                    + " findByName=" + EffectCatalog.findByName(parts[1]).name);
        }
    }
}
