// Stand-in for the backend's download host: the update package the version record names, and the documents
// the app links to (seed.json's "documents": path -> file in stubs/server/files), served without a session.
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * No release build of the app exists here: the package named by the version record's appUrl, when no
 * such file is stored, is a small placeholder archive (an APK is a zip) that says which version it stands for.
 */
final class Downloads {
    private final BackendServer server;

    Downloads(BackendServer server) {
        this.server = server;
    }

    /** Answers a path of its own and returns true; false leaves the request to the server. */
    boolean serve(BackendServer.Req req) throws IOException {
        JsonObject documents = server.store.seed.getAsJsonObject("documents");
        if (documents != null && documents.has(req.path)) {
            Path file = server.file(documents.get(req.path).getAsString());
            send(req, file.toString().endsWith(".pdf") ? "application/pdf" : Files.probeContentType(file), Files.readAllBytes(file));
            return true;
        }
        JsonObject version = server.store.seed.getAsJsonObject("version");
        String url = version.get("appUrl").getAsString();
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (req.path.equals("/files/" + name) && !Files.exists(server.file(name))) {
            send(req, "application/vnd.android.package-archive", placeholder(version.get("appVersion").getAsString()));
            return true;
        }
        return false;
    }

    private static byte[] placeholder(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("运输管理 " + version + " 安装包占位文件（后端替身）\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The page that shows a PDF (the app's pdf.html asset) reads it from another origin: CORS allows any. */
    private void send(BackendServer.Req req, String type, byte[] data) throws IOException {
        req.exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        req.exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        req.exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(data);
        }
        server.log(req.method + " " + req.path + " 200 (" + data.length + " bytes)");
    }
}
