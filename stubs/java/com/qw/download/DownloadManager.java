// Stand-in for QDownload's DownloadManager (not served here): downloads a URL over HTTP (OkHttp) into the file
// DownloadFileUtil names for the download's id, telling its watchers of each state and of the progress; a paused
// or failed download goes on from the bytes it has (an HTTP Range request).
package com.qw.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final int MAX_RUNNING = 3;
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static DownloadManager instance;

    private final DownloadDBController db;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadWatcher> watchers = new CopyOnWriteArrayList<>();
    private final Map<String, DownloadEntity> entities = new HashMap<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "download");
            thread.setDaemon(true);
            return thread;
        }
    });

    private DownloadManager(Context context) {
        db = DownloadDBController.getInstance(context);
        DownloadFileUtil.init(context);
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addObserver(DownloadWatcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public void removeObserver(DownloadWatcher watcher) {
        watchers.remove(watcher);
    }

    /** The download with this id, as this process or an earlier one left it; null if there is none. */
    public synchronized DownloadEntity findById(String id) {
        DownloadEntity entity = entities.get(id);
        if (entity == null) {
            entity = db.find(id);
            if (entity != null) {
                if (entity.state == DownloadEntity.State.wait || entity.state == DownloadEntity.State.connect
                        || entity.state == DownloadEntity.State.ing) {
                    // its process ended while it ran
                    entity.state = DownloadEntity.State.paused;
                }
                entities.put(id, entity);
            }
        }
        return entity;
    }

    /** Downloads from the start. */
    public synchronized void addDownload(DownloadEntity entity) {
        new File(DownloadFileUtil.getDownloadPath(entity.id)).delete();
        entity.currentLength = 0;
        entity.contentLength = 0;
        start(entity);
    }

    /** Goes on from the bytes already in the file. */
    public synchronized void resumeDownload(DownloadEntity entity) {
        start(entity);
    }

    public synchronized void pauseDownload(DownloadEntity entity) {
        Task task = tasks.get(entity.id);
        if (task != null) {
            task.pause();
        } else if (entity.state == DownloadEntity.State.wait || entity.state == DownloadEntity.State.connect
                || entity.state == DownloadEntity.State.ing) {
            changeState(entity, DownloadEntity.State.paused);
        }
    }

    private void start(DownloadEntity entity) {
        if (tasks.containsKey(entity.id)) {
            return;
        }
        entities.put(entity.id, entity);
        Task task = new Task(entity);
        tasks.put(entity.id, task);
        changeState(entity, DownloadEntity.State.wait);
        executor.execute(task);
    }

    /** Ends the task and gives its download its last state, so a resume may start the next task at once. */
    private synchronized void finished(Task task, DownloadEntity.State state) {
        if (tasks.get(task.entity.id) == task) {
            tasks.remove(task.entity.id);
            changeState(task.entity, state);
        }
    }

    private void changeState(DownloadEntity entity, DownloadEntity.State state) {
        entity.state = state;
        db.save(entity);
        notifyWatchers(entity);
    }

    private void notifyWatchers(final DownloadEntity entity) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadWatcher watcher : watchers) {
                    watcher.onDataChanged(entity);
                }
            }
        });
    }

    private class Task implements Runnable {
        final DownloadEntity entity;
        private volatile boolean paused;
        private volatile Call call;

        Task(DownloadEntity entity) {
            this.entity = entity;
        }

        void pause() {
            paused = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }

        @Override
        public void run() {
            DownloadEntity.State end;
            try {
                if (!paused) {
                    download();
                }
                end = paused ? DownloadEntity.State.paused : DownloadEntity.State.done;
            } catch (IOException | RuntimeException e) {
                end = paused ? DownloadEntity.State.paused : DownloadEntity.State.error;
            }
            finished(this, end);
        }

        private void download() throws IOException {
            changeState(entity, DownloadEntity.State.connect);
            File file = new File(DownloadFileUtil.getDownloadPath(entity.id));
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot make " + dir);
            }
            entity.currentLength = file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(entity.url);
            if (entity.currentLength > 0) {
                request.header("Range", "bytes=" + entity.currentLength + "-");
            }
            call = client.newCall(request.build());
            if (paused) {
                return;
            }
            Response response = call.execute();
            try {
                if (response.code() == 416 && entity.contentLength > 0 && entity.currentLength >= entity.contentLength) {
                    return;
                }
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + entity.url);
                }
                boolean append = response.code() == 206;
                if (!append) {
                    entity.currentLength = 0;
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                entity.contentLength = length < 0 ? 0 : entity.currentLength + length;
                changeState(entity, DownloadEntity.State.ing);
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file, append);
                try {
                    byte[] buffer = new byte[8192];
                    long lastNotice = System.currentTimeMillis();
                    int read;
                    while (!paused && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        entity.currentLength += read;
                        long now = System.currentTimeMillis();
                        if (now - lastNotice >= PROGRESS_INTERVAL_MS) {
                            lastNotice = now;
                            db.save(entity);
                            notifyWatchers(entity);
                        }
                    }
                } finally {
                    out.close();
                }
                if (!paused && entity.contentLength == 0) {
                    entity.contentLength = entity.currentLength;
                }
            } finally {
                response.close();
            }
        }
    }
}
