package app.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils {

    /**
     * Reads a whole file as UTF-8 text
     * @param path - absolute path to the file
     * @return the file's text, or null when the file is missing or can't be read
     */
    public static String readFile(String path) {
        try {
            // Malformed UTF-8 bytes are replaced rather than rejected, so only I/O failures give
            // null.
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
