/*
 * Writes plain text to crop.jpg in the cache directory and hands that file to
 * FileProcessPresenterImpl.processFile. The attached view records whatever showResult receives,
 * and the test expects the same file back. The result arrives asynchronously, so the test polls
 * until it is set.
 */
package com.jl.rabbos.common.structure.fileprocess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jl.rabbos.app.DisposableManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/** A picture the compressor can't read is handed on as it is, for the avatar upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileProcessPresenterImplTest {

    @Test
    public void handsOnTheFileItselfWhenItCannotBeCompressed() throws Exception {
        File crop = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        Files.write(crop.toPath(), "no picture".getBytes());
        // A one-element array lets the anonymous view store the result from inside its method.
        final File[] result = new File[1];
        FileProcessPresenterImpl presenter = new FileProcessPresenterImpl(RuntimeEnvironment.getApplication(), null, new DisposableManager());
        presenter.attachView(new FileProcessContract.FileProcessView() {
            public void showResult(File file) {
                result[0] = file;
            }

            public void showError(String message) {
            }

            public void showMessage(String msg) {
            }

            public void showLoading() {
            }

            public void hideLoading() {
            }
        });
        presenter.processFile(crop);
        // At most 50 rounds of 20 ms, about one second in all: the sleep gives background work
        // time to run, and the idle runs whatever that work posted to the main thread.
        for (int i = 0; i < 50 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(crop, result[0]);
    }
}
