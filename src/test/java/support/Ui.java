/*
 * Static helpers that drive Robolectric screens. Each tap is followed by running the main looper's
 * due tasks, so its effects can be checked at once. settle also waits for real background threads.
 * pickMaterial plays out the round trip to the material picker and back. Nothing posted to the
 * main looper runs until one of these helpers idles it.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Helpers that act on screens the way a user does. */
public final class Ui {
    private Ui() {
    }

    /**
     * Runs every task already due on the main looper without moving its clock, so delayed posts
     * stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background threads (image loading, copies, timers) finish and post their results. */
    public static void settle() {
        // Fifteen rounds of a 100 ms real sleep, for other threads to finish, then 100 ms of
        // looper time, for delayed posts to fall due. That makes about 1.5 seconds of each in all.
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Wraps an interrupt in an unchecked exception so callers need not declare
                // InterruptedException.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void clickItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, and this
        // line then throws NullPointerException, so the position has to be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static boolean showsText(View view, String text) {
        // contentEquals compares characters of any CharSequence, so spanned text matches as well.
        // A match that is not shown gives false, and the search goes on through the remaining
        // siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the latest toast, whether made with a text or with a view (ToastUtils). */
    public static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast built from a view has no shadow text, so the first TextView inside it is used
        // instead. The result is null when there is no toast or no view.
        return toast == null || toast.getView() == null ? null : firstText(toast.getView());
    }

    /**
     * Searches depth-first and returns the first TextView found, even if its text is empty. It
     * gives null only when the tree holds no TextView.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the material picker that the editor started for a result and hands its answer back. */
    public static String pickMaterial(Activity editor, int row, int column) {
        // Consumes the editor's pending start-for-result. If the editor started none, this is null
        // and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The picker is built from the editor's own intent, so any extras that intent carries
        // reach the picker.
        Activity picker = Robolectric.buildActivity(
                com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity.class, request.intent).setup().get();
        idle();
        RecyclerView rows = picker.findViewById(com.zenvatro.moduleotherwidget.R.id.rv);
        View rowView = rows.findViewHolderForAdapterPosition(row).itemView;
        clickItem(rowView.findViewById(com.zenvatro.moduleotherwidget.R.id.rv_tu), column);
        Intent result = shadowOf(picker).getResultIntent();
        // Delivers the picker's result code and data back to the editor through the original
        // request intent, which Robolectric matches to its request code.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        idle();
        return result.getStringExtra("image_path");
    }
}
