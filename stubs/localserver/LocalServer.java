// Stand-in for the completion API and the IP-location service, used because neither can be reached
// from here. One small HTTP server on this machine (the app's base URLs point at it):
//   POST /v1/completions  checks the Bearer key against the decoded apiKey of firestore-seed.json
//                         and answers with a completion computed from the prompt;
//   GET  /json            a location derived from the caller's address;
//   GET  /images/<n>.png  a solid-colour PNG placeholder, its colour derived from the name.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class LocalServer {
    private static final String LEAD_IN = "Here is what I make of it:";
    private static HttpServer server;
    private static volatile String lastCompletionRequest = "";

    private LocalServer() {}

    /** Starts the server on port, or returns the one already running. */
    public static synchronized HttpServer start(int port) throws IOException {
        if (server != null) return server;
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/v1/completions", LocalServer::completion);
        created.createContext("/json", LocalServer::location);
        created.createContext("/images/", LocalServer::image);
        created.start();
        server = created;
        return server;
    }

    /** The JSON body of the last completion request that passed the key check. */
    public static String lastCompletionRequest() {
        return lastCompletionRequest;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void completion(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "Only POST is allowed");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.equals("Bearer " + apiKey())) {
            error(exchange, 401, "Incorrect API key provided");
            return;
        }
        String model;
        String prompt;
        int maxTokens;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            lastCompletionRequest = body.toString();
            // Any model name is accepted and echoed back, and a missing max_tokens fails with 400,
            // whereas the real API rejects unknown models and defaults max_tokens to 16.
            model = body.get("model").getAsString();
            prompt = body.get("prompt").getAsString();
            maxTokens = body.get("max_tokens").getAsInt();
        } catch (RuntimeException e) {
            error(exchange, 400, "The body needs a model, a prompt and max_tokens");
            return;
        }
        // The answer is the fixed lead-in followed by the prompt's words in reverse order, and
        // tokens are counted as whitespace-separated words, unlike the real completion API, which
        // generates text with the model and counts tokens with its tokenizer.
        List<String> promptWords = words(prompt);
        List<String> answer = new ArrayList<>(words(LEAD_IN));
        List<String> reversed = new ArrayList<>(promptWords);
        Collections.reverse(reversed);
        answer.addAll(reversed);
        boolean cut = answer.size() > Math.max(maxTokens, 0);
        if (cut) answer = answer.subList(0, Math.max(maxTokens, 0));

        JsonObject choice = new JsonObject();
        choice.addProperty("text", String.join(" ", answer));
        choice.addProperty("index", 0);
        // logprobs is sent as an empty string; the real API sends null when log probabilities are
        // not requested.
        choice.addProperty("logprobs", "");
        choice.addProperty("finish_reason", cut ? "length" : "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptWords.size());
        usage.addProperty("completion_tokens", answer.size());
        usage.addProperty("total_tokens", promptWords.size() + answer.size());
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "cmpl-" + UUID.randomUUID());
        reply.addProperty("object", "text_completion");
        reply.addProperty("created", (int) (System.currentTimeMillis() / 1000));
        reply.addProperty("model", model);
        reply.add("choices", choices);
        reply.add("usage", usage);
        json(exchange, 200, reply);
    }

    private static void location(HttpExchange exchange) throws IOException {
        // Only whether the caller is on loopback decides the reply, so every non-loopback caller
        // gets Unknown, unlike a real IP-location service, which looks the address up.
        boolean loopback = exchange.getRemoteAddress().getAddress().isLoopbackAddress();
        JsonObject reply = new JsonObject();
        reply.addProperty("country", loopback ? "Local" : "Unknown");
        reply.addProperty("state", loopback ? "Loopback" : "Unknown");
        reply.addProperty("continent", loopback ? "Local" : "Unknown");
        json(exchange, 200, reply);
    }

    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if (!name.endsWith(".png") || name.length() == 4) {
            error(exchange, 404, "No such image");
            return;
        }
        byte[] png = solidPng(name.substring(0, name.length() - 4), 64);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, png);
    }

    private static List<String> words(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? new ArrayList<>() : Arrays.asList(trimmed.split("\\s+"));
    }

    /** The plain key: the Base64-decoded apiKey of the seed's constant/value document. */
    private static String apiKey() throws IOException {
        try (InputStream in = LocalServer.class.getClassLoader().getResourceAsStream("firestore-seed.json")) {
            if (in == null) throw new IOException("firestore-seed.json is not on the class path");
            JsonElement seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String encoded = seed.getAsJsonObject().getAsJsonObject("constant/value").get("apiKey").getAsString();
            return new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
        }
    }

    /** A size x size PNG of one colour, its hue taken from the name. */
    private static byte[] solidPng(String name, int size) throws IOException {
        float hue = (name.hashCode() & 0xffff) / 65536f * 6f;
        int sector = (int) hue;
        float f = hue - sector, v = 0.85f, p = v * 0.35f, q = v * (1 - 0.65f * f), t = v * (1 - 0.65f * (1 - f));
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        byte[] pixel = new byte[3];
        for (int i = 0; i < 3; i++) pixel[i] = (byte) Math.round(rgb[sector % 6][i] * 255);

        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                deflate.write(0);
                for (int x = 0; x < size; x++) deflate.write(pixel);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerOut = new DataOutputStream(header);
        headerOut.writeInt(size);
        headerOut.writeInt(size);
        headerOut.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("message", message);
        detail.addProperty("code", status);
        JsonObject reply = new JsonObject();
        reply.add("error", detail);
        json(exchange, status, reply);
    }

    private static void json(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
