package com.jl.rabbos.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jl.rabbos.server.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The host's part of running the app under Robolectric: launches the launcher activity from the
 * manifest, starts the activities the app asks for, hands results back, lets time pass, and passes
 * clicks, typing and back presses to the app's own views. It holds no app logic.
 */
public class AppHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private String lastToast;
    private int toasts;
    private Intent outside;
    private Intent lastOutside;
    private ShadowActivity.PermissionsRequest answered;
    /** Per web view: the last load the app asked for, and the page shown (its address and HTML). */
    private final java.util.Map<WebView, String> asked = new java.util.WeakHashMap<>();
    private final java.util.Map<WebView, String[]> pages = new java.util.WeakHashMap<>();
    private Intent asking;

    /** Launches the activity the manifest marks as launcher, as Android would. */
    public AppHost launch() {
        // Every device has an Android id; Robolectric leaves it unset.
        if (android.provider.Settings.Secure.getString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) == null) {
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, null, -1);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and waits for background work, then follows started and finished screens. */
    public void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View root : roots()) {
                frame(root);
            }
            boolean changed = pages() | follow();
            // Quiet: nothing started or finished, and no call to the server still under way.
            quiet = changed || callsRunning() ? 0 : quiet + 1;
            sleep(25);
        }
        // A toast is told once, when it shows.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            lastToast = ShadowToast.getTextOfLatestToast();
        }
    }

    private static boolean callsRunning() {
        return ShopServer.callsUnderWay() > 0;
    }

    /** Lets this many seconds pass on the app's clock and on the wall clock (RxJava timers run on it). */
    public void pass(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            sleep(100);
        }
        settle();
    }

    private boolean follow() {
        boolean changed = false;
        Activity top = current();
        if (top != null) {
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                // Robolectric logs an activity's start in both lists: take it once.
                if (shadowOf(app).peekNextStartedActivity() == next.intent) {
                    shadowOf(app).getNextStartedActivity();
                }
                start(next.intent, top, next.requestCode);
                return true;
            }
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            start(started, null, -1);
            return true;
        }
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            // A started service of the app is created and handed its intent, as Android would.
            try {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("No such service: " + service, e);
            }
            return true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                finishAt(i);
                changed = true;
            }
        }
        return changed;
    }

    private void start(Intent intent, Activity from, int requestCode) {
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                // Another app's screen (camera, browser, dialer): not run here. The system's permission
                // dialog is answered with allow / deny.
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    outside = intent;
                    lastOutside = intent;
                } else {
                    asking = intent;
                }
                return;
            }
            intent.setClassName(app, info.activityInfo.name);
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity below = stack.get(i).get();
                    if (below.getClass() == type && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
                        stack.get(i).newIntent(intent);
                        stack.get(i).resume();
                        return;
                    }
                    below.finish();
                    finishAt(i);
                }
            }
            Activity top = current();
            if (top != null && top.getClass() == type && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                stack.get(stack.size() - 1).newIntent(intent);
                return;
            }
            if (top != null && !top.isFinishing()) {
                stack.get(stack.size() - 1).pause();
            }
            requests.add(from == null ? null : intent);
            requestCodes.add(requestCode);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // Only the task's first screen is its root; back finishes the others (Android 12+ moves a
            // root to the background instead).
            shadowOf(controller.get()).setIsTaskRoot(stack.isEmpty());
            stack.add(controller);
            controller.setup();
            if (top != null && !top.isFinishing()) {
                stack.get(stack.size() - 2).stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No such activity: " + intent, e);
        }
    }

    private void finishAt(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Intent request = requests.remove(index);
        int code = requestCodes.remove(index);
        Activity gone = controller.get();
        if (!gone.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (index > 0 && index == stack.size()) {
            ActivityController<? extends Activity> below = stack.get(index - 1);
            if (request != null && code >= 0) {
                shadowOf(below.get()).receiveResult(request, shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            }
            below.restart().resume();
        }
    }

    /**
     * What the system's web view does, for pages of this machine's server: loads the address the app
     * asked for, keeps its text and links, and tells the app's clients that the page finished.
     */
    private boolean pages() {
        boolean changed = false;
        for (WebView web : webViews()) {
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && url != asked.get(web)) {
                asked.put(web, url);
                open(web, url);
                changed = true;
            }
        }
        return changed;
    }

    private void open(WebView web, String url) {
        String html = "<p>(no page here: only this machine's server is reached)</p>";
        android.net.Uri uri = android.net.Uri.parse(url);
        if (uri.getHost() != null && (uri.getHost().equals("localhost") || uri.getHost().startsWith("127."))) {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                java.util.Scanner in = new java.util.Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8");
                html = in.useDelimiter("\\A").hasNext() ? in.next() : "";
            } catch (IOException e) {
                html = "<p>" + e + "</p>";
            }
        }
        pages.put(web, new String[]{url, html});
        if (shadowOf(web).getWebChromeClient() != null) {
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        }
        if (shadowOf(web).getWebViewClient() != null) {
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
        }
    }

    /** A tap on a link of a shown web page: the app's client may take the address, else the page goes there. */
    private boolean followLink(String name) {
        for (WebView web : webViews()) {
            String[] page = pages.get(web);
            java.util.regex.Matcher a = java.util.regex.Pattern.compile("(?s)<a href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(page == null ? "" : page[1]);
            while (a.find()) {
                if (a.group(2).replaceAll("<[^>]*>", "").trim().equalsIgnoreCase(name)) {
                    String url;
                    try {
                        url = new java.net.URL(new java.net.URL(page[0]), a.group(1).replace("&amp;", "&")).toString();
                    } catch (java.net.MalformedURLException e) {
                        url = a.group(1);
                    }
                    String before = shadowOf(web).getLastLoadedUrl();
                    if ((shadowOf(web).getWebViewClient() == null || !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url))
                            && shadowOf(web).getLastLoadedUrl() == before) {
                        open(web, url); // the app loaded no address of its own meanwhile
                    }
                    settle();
                    return true;
                }
            }
        }
        return false;
    }

    private List<WebView> webViews() {
        List<WebView> found = new ArrayList<>();
        for (View root : roots()) {
            webViews(root, found);
        }
        return found;
    }

    private static void webViews(View view, List<WebView> found) {
        if (view instanceof WebView && onScreen(view)) {
            found.add((WebView) view);
        }
        for (int i = 0; view instanceof ViewGroup && view.isShown() && i < ((ViewGroup) view).getChildCount(); i++) {
            webViews(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Views a person sees: the current activity's window, then the showing dialogs and popup. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        if (top != null) {
            roots.add(top.getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog shown again is listed again: it is one window.
            if (dialog.isShowing() && dialog.getWindow() != null && ownedByTop(dialog) && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        PopupWindow popup = popup();
        if (popup != null && popup.getContentView() != null) {
            roots.add(popup.getContentView());
        }
        return roots;
    }

    /** The latest popup if it shows over the current screen (one left open on a screen below is hidden). */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        Activity top = current();
        if (popup == null || !popup.isShowing() || top == null || popup.getContentView() == null) {
            return null;
        }
        return popup.getContentView().getApplicationWindowToken() == top.getWindow().getDecorView().getApplicationWindowToken() ? popup : null;
    }

    /** A dialog shows over the activity it belongs to, not over a screen started after it. */
    private boolean ownedByTop(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == current();
    }

    /** What a drawn frame does for scrolling views (no frames are drawn here): running scrolls move on. */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The current screen as text: activity, then "[id] text" for each visible view with something to show. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                out.append("-- dialog/popup\n");
            }
            dump(roots.get(i), out);
        }
        if (lastToast != null) {
            out.append("-- toast: ").append(lastToast).append('\n');
            lastToast = null;
        }
        if (top != null && shadowOf(top).getLastRequestedPermission() != null
                && shadowOf(top).getLastRequestedPermission() != answered) {
            out.append("-- asks for permissions: ")
                    .append(java.util.Arrays.toString(shadowOf(top).getLastRequestedPermission().requestedPermissions))
                    .append(" (allow | deny)\n");
        } else if (outside != null) {
            out.append("-- asked another app: ").append(outside).append('\n');
            outside = null;
        }
        return out.toString();
    }

    /** Shown and, once laid out, inside the window (a view pager's other pages are not). */
    private static boolean onScreen(View view) {
        if (!view.isShown()) {
            return false;
        }
        // The system draws a web view's page and leaves it unmeasured here: its place is its parent's.
        View place = view instanceof WebView ? (View) view.getParent() : view;
        return view.getRootView().getWidth() == 0 || place.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private void dump(View view, StringBuilder out) {
        if (!onScreen(view)) {
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("  [").append(id).append("] field: ").append(field.getText())
                    .append(field.getText().length() == 0 && field.getHint() != null ? "(" + field.getHint() + ")" : "").append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(id).append("] ").append(((TextView) view).getText().toString().replace('\n', ' '));
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " (on)" : " (off)");
            }
            out.append('\n');
        } else if (view instanceof ImageView && view.isClickable() && view.getId() != View.NO_ID) {
            out.append("  [").append(id).append("] (image)\n");
        } else if (view instanceof WebView && pages.containsKey(view)) {
            // The page's text a block a line; a link shows as "link: TEXT" and is tapped by its text.
            String body = pages.get(view)[1].replaceAll("(?s).*<body[^>]*>|</body>.*", "");
            for (String block : body.split("<(?:/?(?:p|h\\d|div|br|li|tr)\\b[^>]*)>")) {
                String text = block.replaceAll("<a [^>]*>", "link: ").replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
                if (!text.isEmpty()) {
                    out.append("  [").append(id).append("] web: ").append(text.replaceAll("\\s+", " ")).append('\n');
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Finds the index-th visible view (from 1) whose id name or text is the given name; dialogs first. */
    public View find(String name, int index) {
        List<View> found = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collect(roots.get(i), name, found);
        }
        if (found.size() < index) {
            throw new IllegalArgumentException("No view '" + name + "' #" + index + " on " + current());
        }
        return found.get(index - 1);
    }

    private void collect(View view, String name, List<View> found) {
        if (!onScreen(view)) {
            return;
        }
        if (name.equals(idName(view))
                || (view instanceof TextView && name.equalsIgnoreCase(((TextView) view).getText().toString().trim()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), name, found);
            }
        }
    }

    /** Clicks the view, or its nearest clickable parent, as a tap would (a disabled view ignores it). */
    public void click(String name, int index) {
        if (followLink(name)) {
            return;
        }
        View view = find(name, index);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // A row of a list (such as a dialog's choices) is tapped through its list, as a touch is.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            target = (View) target.getParent();
        }
        if ((target.isClickable() ? target : view).isEnabled()) {
            (target.isClickable() ? target : view).performClick();
        }
        settle();
    }

    public void click(String name) {
        click(name, 1);
    }

    /**
     * A finger drag from the middle of the view by dx, dy pixels in small moves, then lifted; the
     * window is drawn after each move and while it settles, as the screen would be (views that follow
     * the finger, such as a list row swiped aside, move in their drawing).
     */
    public void drag(String name, int index, float dx, float dy) {
        View view = find(name, index);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float part = Math.min(i, 10) / 10f;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
        settle();
    }

    /** A finger tap on the middle of the view, for lists that follow touches rather than clicks. */
    public void tap(String name, int index) {
        View view = find(name, index);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Presses and holds the view, or its nearest long-clickable parent, as a long tap would. */
    public void longClick(String name) {
        View target = find(name, 1);
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        settle();
    }

    /** scroll NAME or scroll LIST NAME: the first word names a list only when a shown view has that id name. */
    public void scroll(String words) {
        String[] parts = words.split("\\s+", 2);
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, parts[0], found);
        }
        if (parts.length > 1 && found.stream().anyMatch(view -> parts[0].equals(idName(view)))) {
            scrollListTo(parts[0], parts[1]);
        } else {
            scrollTo(words);
        }
    }

    /** Scrolls the first shown view with this id name or text into sight, as a person's swipe up or down would. */
    public void scrollTo(String name) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) {
            shown(root, name, all);
        }
        if (all.isEmpty()) {
            throw new IllegalArgumentException("No view '" + name + "' on " + current());
        }
        View view = all.get(0);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    private void shown(View view, String name, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (name.equals(idName(view))
                || (view instanceof TextView && name.equalsIgnoreCase(((TextView) view).getText().toString().trim()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), name, found);
            }
        }
    }

    /** Flings the list (a RecyclerView) with this id name to its last row, as a person's swipe would. */
    public void scrollToEnd(String name) {
        View view = find(name, 1);
        if (!(view instanceof android.support.v7.widget.RecyclerView)) {
            throw new IllegalArgumentException(name + " is no list");
        }
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /** Swipes the list (a RecyclerView) with this id name up half a screen at a time until a view with this name or text shows. */
    public void scrollListTo(String list, String name) {
        for (int i = 0; i < 40; i++) {
            List<View> found = new ArrayList<>();
            for (View root : roots()) {
                collect(root, name, found);
            }
            if (!found.isEmpty()) {
                scrollTo(name);
                return;
            }
            View view = find(list, 1);
            view.scrollBy(0, view.getHeight() / 2);
            settle();
        }
        throw new IllegalArgumentException("No view '" + name + "' in " + list + " on " + current());
    }

    /** Types into the field, or into the text field inside a compound input view. */
    public void type(String name, String text) {
        View view = find(name, 1);
        while (!(view instanceof EditText) && view instanceof ViewGroup) {
            View inner = null;
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && inner == null; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof EditText || (child instanceof ViewGroup && child.isShown())) {
                    inner = child;
                }
            }
            view = inner;
        }
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(name + " is no text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** The keyboard's action key on the field: the field gets the action it asks the keyboard for (search, done, next). */
    public void enter(String name) {
        TextView field = (TextView) find(name, 1);
        EditorInfo info = new EditorInfo();
        field.onCreateInputConnection(info);
        field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** A swipe to the next page of a view pager (or the page before, with back = true). */
    public void swipe(String name, boolean back) {
        View view = find(name, 1);
        if (!(view instanceof android.support.v4.view.ViewPager)) {
            throw new IllegalArgumentException(name + " is no pager");
        }
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
        pager.setCurrentItem(pager.getCurrentItem() + (back ? -1 : 1), false);
        settle();
    }

    /** A first start as a person makes it: allows the permissions, waits out the advert, leafs through the guide, declines an upgrade. */
    public AppHost toMain() {
        launch();
        if (current() != null && shadowOf(current()).getLastRequestedPermission() != null) {
            answerPermissions(true);
        }
        pass(3.5);
        if (current() instanceof com.jl.rabbos.app.splash.SplashActivity) {
            swipe("viewpager", false);
            swipe("viewpager", false);
            click("image_start");
        }
        pass(0.5);
        if (current() instanceof com.jl.rabbos.app.upgrade.UpgradeActivity) {
            click("mAppUpdateLeftBtn"); // declines the upgrade the main screen offers
        }
        return this;
    }

    /** Logs in through the account tab's login screen, as a person would. */
    public void login(String email, String password) {
        click(app.getResources().getStringArray(com.jl.rabbos.R.array.home_tabs)[3]);
        click("tv_login"); // the account tab opens the screen on its register page
        type("input_account", email);
        type("input_pwd", password);
        click("btn_commit");
    }

    /** The last request the app sent to another app's screen (camera, crop, browser, dialer), or null. */
    public Intent outside() {
        return lastOutside;
    }

    /** Hands another app's answer to that last request back to the screen that asked, as Android would. */
    public void answerOutside(int resultCode, Intent data) {
        shadowOf(current()).receiveResult(lastOutside, resultCode, data);
        lastOutside = null;
        settle();
    }

    /**
     * Answers the last request to another app as that app would: the camera writes a picture it takes, the crop
     * app the picture it was given, to the output the app named; a picker (the contacts app) hands back the row
     * whose display name is `pick` (its first row when empty). Both answer OK.
     */
    public void answer(String pick) throws IOException {
        if (lastOutside == null) {
            throw new IllegalStateException("No other app's screen is open on " + current());
        }
        ContentResolver resolver = app.getContentResolver();
        Uri output = lastOutside.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent result = new Intent();
        if (output != null) {
            BufferedImage picture = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
            if (lastOutside.getData() != null) {
                try (InputStream in = resolver.openInputStream(lastOutside.getData())) {
                    picture = ImageIO.read(in);
                }
            }
            try (OutputStream out = resolver.openOutputStream(output)) {
                ImageIO.write(picture, "jpg", out);
            }
        } else if (Intent.ACTION_PICK.equals(lastOutside.getAction()) && lastOutside.getData() != null) {
            try (Cursor rows = resolver.query(lastOutside.getData(), null, pick.isEmpty() ? null : "display_name = ?",
                    pick.isEmpty() ? null : new String[]{pick}, null)) {
                if (rows == null || !rows.moveToFirst()) {
                    throw new IllegalArgumentException("No '" + pick + "' in " + lastOutside.getData());
                }
                result.setData(ContentUris.withAppendedId(lastOutside.getData(), rows.getLong(rows.getColumnIndexOrThrow("_id"))));
            }
        } else {
            throw new IllegalStateException("No answer here for " + lastOutside);
        }
        answerOutside(Activity.RESULT_OK, result);
    }

    /** Answers the current screen's pending permission request as the system dialog would. */
    public void answerPermissions(boolean allow) {
        Activity top = current();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || request == answered) {
            throw new IllegalStateException("No permission request on " + top);
        }
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(request.requestedPermissions);
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        answered = request;
        // Through the activity's own result dispatch, which also ends its request under way.
        shadowOf(top).receiveResult(asking, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        settle();
    }

    /** The back key, pressed and let go as Android sends it: a showing dialog takes it first, then the activity. */
    public void back() {
        Window.Callback target = current();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && target == current(); i--) {
            if (dialogs.get(i).isShowing() && ownedByTop(dialogs.get(i))) {
                target = dialogs.get(i);
            }
        }
        PopupWindow popup = popup();
        if (target == current() && popup != null) {
            popup.dismiss();
        } else if (target != null) {
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /**
     * Draws the current screen (and a showing dialog over it) into a PNG file, as it shows once running
     * fades have ended: a first drawing starts them, then Glide's cross-fade time (300 ms) passes on the
     * app's clock before the picture is drawn.
     */
    public void shot(String file) throws IOException {
        draw();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Bitmap bitmap = draw();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private Bitmap draw() {
        List<View> roots = roots();
        View decor = roots.get(0);
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            if (root != decor) { // a dialog or popup window: placed by its gravity and offsets, dimming what is behind
                root = root.getRootView();
                if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                    if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                    }
                    Rect at = new Rect();
                    Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, root.getWidth(), root.getHeight(),
                            new Rect(0, 0, width, height), params.x, params.y, at);
                    canvas.translate(at.left, at.top);
                } else { // no window parameters: drawn where it shows
                    int[] at = new int[2];
                    root.getLocationOnScreen(at);
                    canvas.translate(at[0], at[1]);
                }
            }
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
