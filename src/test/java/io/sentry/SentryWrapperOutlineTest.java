/*
 * Robolectric tests that compare what the statically imported helpers return with plain platform
 * and java.nio results: file names on exceptions, an empty provider list, a RenderNode's alpha,
 * path relativizing, and a TextInputLayout's autofill id and structure.
 */
package io.sentry;

import static io.sentry.SentryWrapper$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RenderNode;
import android.view.contentcapture.ViewNode;
import com.google.android.material.textfield.TextInputLayout;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SentryWrapperOutlineTest {
  @Test
  public void fileSystemExceptionsCarryTheFile() {
    assertEquals("a.txt", m_2("a.txt").getFile());
    assertEquals("loop", m_3("loop").getFile());
  }

  @Test
  public void newerApiObjectsWork() {
    assertTrue(m().getProviders().isEmpty());
    RenderNode node = m("node");
    node.setAlpha(0.5f);
    assertEquals(0.5f, node.getAlpha(), 0);
  }

  @Test
  public void relativizeNeedsPathsOfOneKind() {
    // Going from /a to /a/b/c gives b/c, while pairing the absolute /a with the relative b is
    // expected to throw.
    assertEquals(Path.of("b/c"), m$1(Path.of("/a"), Path.of("/a/b/c")));
    assertThrows(IllegalArgumentException.class, () -> m$1(Path.of("/a"), Path.of("b")));
  }

  @Test
  public void textInputLayoutAutofill() {
    TextInputLayout layout = new TextInputLayout(Robolectric.setupActivity(Activity.class));
    assertEquals(layout.getAutofillId(), m(layout));
    ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(m(layout), 1, 0);
    m(layout, structure, 0);
    // The test expects the structure to report LinearLayout, the class that TextInputLayout
    // extends.
    assertEquals("android.widget.LinearLayout", structure.getNode().getClassName());
  }
}
