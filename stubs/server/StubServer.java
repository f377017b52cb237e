package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the two servers the app calls, the remote-config script and the VPN Gate list API:
 * one HTTP server on this machine serving files from a folder, config.json at /exec and
 * servers.csv at /api/iphone/. A missing file is a 404. The sample files lie beside this class.
 */
public final class StubServer {

    private StubServer() {
    }

    /** Starts serving dir on the port (0 takes a free one); the caller stops the server. */
    public static HttpServer start(File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serve(server, "/exec", new File(dir, "config.json"));
        serve(server, "/api/iphone/", new File(dir, "servers.csv"));
        server.start();
        return server;
    }

    /** The server's root URL, such as http://127.0.0.1:8080/. */
    public static String url(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private static void serve(HttpServer server, String path, File file) {
        server.createContext(path, exchange -> {
            try (OutputStream out = exchange.getResponseBody()) {
                if (file.isFile()) {
                    byte[] body = Files.readAllBytes(file.toPath());
                    exchange.sendResponseHeaders(200, body.length);
                    out.write(body);
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
            }
        });
    }
}
