package com.game.plugin.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//发给游戏 mod 端: 每条一行 key:value
public class SocketUtils {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18686;
    private static SocketUtils mIns;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * volatile because the executor thread sets and clears it while isConnected reads it from
     * other threads, such as the UI thread.
     */
    private volatile PrintWriter mWriter;

    /**
     * Synchronized so two threads cannot each create an instance, each with its own executor and
     * connection.
     */
    public static synchronized SocketUtils getIns() {
        if (mIns == null) {
            mIns = new SocketUtils();
        }
        return mIns;
    }

    private SocketUtils() {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        });
    }

    private boolean connect() {
        try {
            if (mWriter == null) {
                // Autoflush is on, so each println goes to the socket at once.
                mWriter = new PrintWriter(new Socket(HOST, PORT).getOutputStream(), true);
            }
            return true;
        } catch (IOException e) {
            LoggerUtils.i("SocketUtils", "connect failed", e);
            return false;
        }
    }

    public boolean isConnected() {
        return mWriter != null;
    }

    public void send(final String key, final int value) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // When connecting fails, the failure is logged and this message is dropped, not
                // kept for a retry.
                if (connect()) {
                    mWriter.println(key + ":" + value);
                    // checkError flushes and reports any earlier write failure. On failure this
                    // line is lost and the cleared writer makes the next send open a new socket.
                    if (mWriter.checkError()) {
                        mWriter = null;
                        LoggerUtils.i("SocketUtils", key + ":" + value + " dropped");
                    }
                }
            }
        });
    }
}
