/*
 * Static helpers that each forward to one platform call: building file-system exceptions, a
 * resource loader or a render node, relativizing paths, and passing autofill requests to a
 * TextInputLayout.
 */
package io.sentry;

import android.content.res.loader.ResourcesLoader;
import android.graphics.RenderNode;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;

public final class SentryWrapper$$ExternalSyntheticApiModelOutline0 {
    public static FileSystemException m_2(String file) {
        return new FileSystemException(file);
    }

    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    /**
     * FileSystemLoopException extends FileSystemException, so callers catching that type also
     * catch this one.
     */
    public static FileSystemLoopException m_3(String file) {
        return new FileSystemLoopException(file);
    }

    public static void m_4() {
    }

    public static void m$1() {
    }

    public static AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    /**
     * Returns the path leading from path to path2; relativizing /a/b/c against /a gives b/c.
     */
    public static Path m$1(Path path, Path path2) {
        return path.relativize(path2);
    }

    public static RenderNode m(String name) {
        return new RenderNode(name);
    }

    public static void m$2() {
    }

    /**
     * Forwards to the virtual-structure variant, unlike the three-argument m above.
     */
    public static void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}
