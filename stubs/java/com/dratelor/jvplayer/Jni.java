// Stand-in for the native video player engine libjvplayer (com.dratelor.jvplayer.Jni): decodes no video.
package com.dratelor.jvplayer;

import android.graphics.Bitmap;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens the play URLs the service hands out (jvmp://sn/channel/kind..., http(s) stream URLs) and
 * local recordings, and reports on its own thread through the object given to javPlayerInit, as
 * the engine does: OnJavEvent(id, type, what, json). Type 0 is the connection (what 1 connected,
 * 2 failed, 5 playback ended, 9 first picture decoded), type 2 the play position of a recording
 * (once a second, at the set speed), type 3 a local recording (what 2 started, 8 written),
 * type 4 an intercom call (what 1 open, 2 refused). Snapshots and recordings write real files.
 */
public class Jni {

    private static final int NO_PLAYER = -1;
    private static final int OK = 0;
    private static final DateTimeFormatter POS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter NAME = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss");

    private static final ScheduledExecutorService ENGINE = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "jvplayer");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Stream> STREAMS = new ConcurrentHashMap<>();
    private static final Map<Integer, String> CALLS = new ConcurrentHashMap<>();
    private static volatile Object listener;

    /** One open stream: live (no end) or a recording played from pos to end. */
    private static final class Stream {
        final String url;
        final Object owner = listener;
        LocalDateTime pos;
        LocalDateTime end;
        long pastMs;
        long durationMs;
        int speed;
        boolean paused;
        ScheduledFuture<?> ticker;
        String recordDir;
        String recordName;
        LocalDateTime recordStart;

        Stream(String url) {
            this.url = url;
        }
    }

    public static int javPlayerInit(Object context) {
        // A new application instance: what the previous one opened is closed.
        for (Integer id : STREAMS.keySet()) {
            javPlayerDisconnect(id);
        }
        CALLS.clear();
        listener = context;
        return OK;
    }

    public static int javPlayerDisconnect(int playerId) {
        Stream s = STREAMS.remove(playerId);
        if (s != null && s.ticker != null) {
            s.ticker.cancel(false);
        }
        return OK;
    }

    public static int javPlayerRelease() {
        javPlayerInit(null);
        return OK;
    }

    public static int javPlayerLogConfig(String logPath, int logLevel) {
        return OK;
    }

    public static int javPlayerConnect(String p2pInfo, int channel, int streamIndex) {
        Stream s = new Stream(p2pInfo);
        String kind = kind(p2pInfo);
        if (kind != null && !"live".equals(kind)) {
            // A recording URL carries where playback starts.
            s.pos = time(query(p2pInfo, "start"));
            s.end = s.pos == null ? null : s.pos.toLocalDate().atTime(23, 59, 59);
        } else if (kind == null && new File(String.valueOf(p2pInfo)).isFile()) {
            s.durationMs = localDuration(new File(p2pInfo));
        }
        return open(s, kind != null || s.durationMs > 0);
    }

    public static int javPlayerPlayRecord(String p2pInfo, int channel, int streamIndex, String beginTime, String endTime) {
        Stream s = new Stream(p2pInfo);
        s.pos = time(beginTime);
        s.end = time(endTime);
        return open(s, kind(p2pInfo) != null && s.pos != null && s.end != null && s.pos.isBefore(s.end));
    }

    /**
     * The surface and the rectangle are ignored and nothing is drawn; this only checks that the
     * player id is open, whereas the engine this imitates shows the decoded video on the given
     * surface.
     */
    public static int javPlayerShow(int playerId, Surface surface, int left, int top, int right, int bottom) {
        return STREAMS.containsKey(playerId) ? OK : NO_PLAYER;
    }

    public static int javPlayerHide(int playerId) {
        return OK;
    }

    public static int javPlayerPause(int playerId) {
        return setPaused(playerId, true);
    }

    public static int javPlayerResume(int playerId) {
        return setPaused(playerId, false);
    }

    public static int javPlayerLivePause(int playerId) {
        return setPaused(playerId, true);
    }

    public static int javPlayerLiveResume(int playerId) {
        return setPaused(playerId, false);
    }

    public static int javPlayerMute(int playerId, int mute) {
        // The mute flag is ignored, since this stub plays no audio; only an unknown player id
        // gives -1.
        return STREAMS.containsKey(playerId) ? OK : NO_PLAYER;
    }

    public static int javPlayerSetSpeed(int playerId, int speed) {
        Stream s = STREAMS.get(playerId);
        if (s == null) {
            return NO_PLAYER;
        }
        s.speed = speed;
        return OK;
    }

    public static int javPlayerSetDecoderIFrameMode(int playerId, int mode) {
        return STREAMS.containsKey(playerId) ? OK : NO_PLAYER;
    }

    public static int javPlayerSkip(int playerId, String time) {
        Stream s = STREAMS.get(playerId);
        LocalDateTime to = time(time);
        if (s == null || s.pos == null || to == null) {
            return NO_PLAYER;
        }
        s.pos = to;
        return OK;
    }

    public static int javPlayerFileSkip(int playerId, int time) {
        Stream s = STREAMS.get(playerId);
        if (s == null || s.durationMs <= 0) {
            return NO_PLAYER;
        }
        s.pastMs = Math.max(0, Math.min(time, s.durationMs));
        return OK;
    }

    /** Writes the picture shown now (a plain frame of the stream's size) as a JPEG. */
    public static int javPlayerSnapshot(int playerId, int type, String path) {
        if (!STREAMS.containsKey(playerId) || path == null) {
            return NO_PLAYER;
        }
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff000000 | (STREAMS.get(playerId).url.hashCode() & 0x7f7f7f));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return NO_PLAYER;
        }
        return OK;
    }

    /** Starts writing the stream to dir/name_start.mp4; the file is complete at stop (name_start_end.mp4). */
    public static int javPlayerRecordStart(int playerId, int type, String dir, String name) {
        Stream s = STREAMS.get(playerId);
        if (s == null || s.recordStart != null) {
            return NO_PLAYER;
        }
        s.recordDir = dir;
        s.recordName = name;
        s.recordStart = LocalDateTime.now();
        new File(dir).mkdirs();
        post(playerId, 3, 2, "{\"result\":{\"file_name\":\"" + recordFile(s, null) + "\"}}");
        return OK;
    }

    public static int javPlayerRecordStop(int playerId) {
        Stream s = STREAMS.get(playerId);
        if (s == null || s.recordStart == null) {
            return NO_PLAYER;
        }
        LocalDateTime stop = LocalDateTime.now();
        String file = recordFile(s, stop);
        long ms = java.time.Duration.between(s.recordStart, stop).toMillis();
        s.recordStart = null;
        try {
            // The .mp4 written here is only two text lines, the duration and the URL, and holds no
            // video. localDuration reads that duration back when the file is opened again with
            // javPlayerConnect.
            Files.write(new File(file).toPath(), ("jvplayer duration_ms=" + ms + "\n" + s.url + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            post(playerId, 3, 3, "{}");
            return NO_PLAYER;
        }
        post(playerId, 3, 8, "{\"result\":{\"file_name\":\"" + file + "\"}}");
        return OK;
    }

    public static int javPlayerDownloadTimeStart(String p2pInfo, int channel, int streamIndex, String beginTime,
                                                 String endTime, int type, String dir, String name) {
        // Time-range download is not imitated: every call fails with -1, and no file is written
        // and no event is posted.
        return NO_PLAYER;
    }

    public static int javPlayerDownloadStop(int playerId) {
        return OK;
    }

    public static int javPlayerIntercomStart(String p2pInfo, int channel) {
        if (!"talk".equals(kind(p2pInfo)) && !isHttp(p2pInfo)) {
            return NO_PLAYER;
        }
        int id = NEXT_ID.getAndIncrement();
        // One call at a time per device channel.
        boolean busy = CALLS.containsValue(p2pInfo);
        if (!busy) {
            CALLS.put(id, p2pInfo);
        }
        post(id, 4, busy ? 2 : 1, "");
        return id;
    }

    public static int javPlayerIntercomStop(int callId) {
        return CALLS.remove(callId) != null ? OK : NO_PLAYER;
    }

    public static int utlStartSoundWave(String data, int repeat) {
        DeviceAp.startSoundWave(data);
        return OK;
    }

    public static int utlStopSoundWave() {
        DeviceAp.stopSoundWave();
        return OK;
    }

    public static int utlAPGetWifiList(String username, String password) {
        return OK;
    }

    /** Sends the Wi-Fi to the device whose access point the phone is on (see DeviceAp). */
    public static int utlAPSetWifi(String username, String password, String wifiName, String wifiPassword) {
        DeviceAp.setWifi(listener, username, password, wifiName, wifiPassword);
        return OK;
    }

    private static int open(Stream s, boolean playable) {
        if (s.url == null || s.url.isEmpty()) {
            return NO_PLAYER;
        }
        int id = NEXT_ID.getAndIncrement();
        STREAMS.put(id, s);
        if (!playable) {
            post(id, 0, 2, "{\"code\":-1}");
            ENGINE.schedule(() -> STREAMS.remove(id), 100, TimeUnit.MILLISECONDS);
            return id;
        }
        post(id, 0, 1, "{\"code\":0,\"msg\":\"{\\\"sub_stream_num\\\":2}\"}");
        ENGINE.schedule(() -> {
            if (STREAMS.get(id) == s) {
                emit(s, id, 0, 9, "");
                if (s.pos != null || s.durationMs > 0) {
                    s.ticker = ENGINE.scheduleAtFixedRate(() -> tick(id, s), 0, 1, TimeUnit.SECONDS);
                }
            }
        }, 150, TimeUnit.MILLISECONDS);
        return id;
    }

    /** One second of playback at the stream's speed (2^speed seconds of the recording). */
    private static void tick(int id, Stream s) {
        if (STREAMS.get(id) != s || s.paused) {
            return;
        }
        long stepMs = (long) (1000 * Math.pow(2, s.speed));
        boolean ended;
        String time;
        if (s.pos != null) {
            time = POS.format(s.pos);
            ended = !s.pos.isBefore(s.end);
            s.pos = s.pos.plusNanos(stepMs * 1_000_000L);
            if (s.pos.isAfter(s.end)) {
                s.pos = s.end;
            }
        } else {
            time = "";
            ended = s.pastMs >= s.durationMs;
        }
        emit(s, id, 2, 0, "{\"error\":{\"errorcode\":0},\"result\":{\"time_pos\":\"" + time + "\",\"past_time\":" + s.pastMs
                + ",\"duration_time\":" + s.durationMs + "}}");
        s.pastMs = Math.min(s.durationMs, s.pastMs + stepMs);
        if (ended) {
            s.ticker.cancel(false);
            if (s.pos != null) {
                emit(s, id, 0, 5, "");
            }
        }
    }

    private static int setPaused(int playerId, boolean paused) {
        Stream s = STREAMS.get(playerId);
        if (s == null) {
            return NO_PLAYER;
        }
        s.paused = paused;
        return OK;
    }

    private static void post(int id, int type, int what, String json) {
        Object owner = listener;
        ENGINE.schedule(() -> call(owner, id, type, what, json), 50, TimeUnit.MILLISECONDS);
    }

    private static void emit(Stream s, int id, int type, int what, String json) {
        call(s.owner, id, type, what, json);
    }

    /** The engine calls back the init object's OnJavEvent(int, int, int, String), as JNI would. */
    private static void call(Object owner, int id, int type, int what, String json) {
        if (owner == null || owner != listener) {
            return;
        }
        try {
            Method m = owner.getClass().getMethod("OnJavEvent", int.class, int.class, int.class, String.class);
            m.invoke(owner, id, type, what, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String recordFile(Stream s, LocalDateTime stop) {
        String dir = s.recordDir.endsWith(File.separator) ? s.recordDir : s.recordDir + File.separator;
        return dir + s.recordName + "_" + NAME.format(s.recordStart) + (stop == null ? "" : "_" + NAME.format(stop)) + ".mp4";
    }

    /** live / sd / cloud / playback / talk of a service URL, "stream" for an http stream URL; null otherwise. */
    private static String kind(String url) {
        if (url == null) {
            return null;
        }
        if (isHttp(url)) {
            return url.contains("/stream/live-") ? "live" : url.contains("/stream/talk-") ? "talk" : "playback";
        }
        if (!url.startsWith("jvmp://")) {
            return null;
        }
        String[] parts = url.substring(7).split("[/?]");
        return parts.length >= 3 && !parts[0].isEmpty() ? parts[2] : null;
    }

    private static boolean isHttp(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://")) && url.contains("/stream/");
    }

    private static String query(String url, String key) {
        int q = url.indexOf('?');
        if (q < 0) {
            return null;
        }
        for (String pair : url.substring(q + 1).split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }

    /** yyyy-MM-ddTHH:mm:ss[.SSS+zz:zz], yyyy-MM-dd HH:mm:ss or yyyyMMddHHmmss. */
    private static LocalDateTime time(String s) {
        if (s == null) {
            return null;
        }
        try {
            if (s.length() >= 19 && (s.charAt(10) == 'T' || s.charAt(10) == ' ')) {
                return LocalDateTime.parse(s.substring(0, 10) + "T" + s.substring(11, 19));
            }
            if (s.length() == 14) {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** A recording this engine wrote says its length; other files play as ten seconds. */
    private static long localDuration(File file) {
        try {
            String head = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            int at = head.indexOf("duration_ms=");
            if (at >= 0) {
                int end = head.indexOf('\n', at);
                return Math.max(1, Long.parseLong(head.substring(at + 12, end < 0 ? head.length() : end).trim()));
            }
        } catch (Exception e) {
            return 10_000;
        }
        return 10_000;
    }
}
