// Stand-in for the game's native mod side: logs each line the mod menu sends to its socket.
package com.evrivel.ue4;

import android.util.Log;

import com.game.plugin.utils.SocketUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Scanner;

public class GameModSide {
    public static final String TAG = "GameModSide";
    private static ServerSocket server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = new ServerSocket(SocketUtils.PORT, 1, InetAddress.getByName(SocketUtils.HOST));
        } catch (IOException e) {
            Log.e(TAG, "listen failed", e);
            return;
        }
        Thread thread = new Thread(TAG) {
            @Override
            public void run() {
                while (true) {
                    try {
                        Scanner in = new Scanner(server.accept().getInputStream());
                        while (in.hasNextLine()) {
                            Log.i(TAG, in.nextLine());
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "accept failed", e);
                    }
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }
}
