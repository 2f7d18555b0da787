/*
 * Subclass that passes a file, a backup file and a name unchanged to H_2.
 */
package app.io;

import io.ktor.utils.io.H_2;

import java.io.File;

public final class FileBackedChannel extends H_2 {
    public FileBackedChannel(File file, File backup, String name) {
        super(file, backup, name);
    }
}
