package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for Tencent Cloud's face services (ft: FaceCartoonPic, ChangeAgePic, SwapGenderPic;
 * bda: SegmentPortraitPic, for changing a photo's background) at the setting "txapi.endpoint":
 * the SDK posts every action to "/" with the action in the X-TC-Action header and the picture in
 * base64 in the JSON body. The answer is the SDK's {"Response": {...}} with a picture computed
 * from the one sent (the real effects are the outside service's): the cartoon has fewer colours,
 * the age change greys the picture with the age asked, the gender swap trades the red and blue of
 * each pixel, the portrait is cut out from the colour of the picture's corners. A picture of one
 * plain colour holds no face and gets the service's FailedOperation.ImageNotFace error.
 */
final class FaceApiRoutes {

    private FaceApiRoutes() {
    }

    static String answer(Map<String, String> query, HttpExchange exchange) throws IOException {
        String action = exchange.getRequestHeaders().getFirst("X-TC-Action");
        String requestId = UUID.randomUUID().toString();
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return error("InvalidParameter", "the body is not JSON", requestId);
        }
        BufferedImage image = decode(body);
        if (image == null) {
            return error("FailedOperation.ImageDecodeFailed", "the image does not decode", requestId);
        }
        if (!hasFace(image)) {
            return error("FailedOperation.ImageNotFace", "no face in the image", requestId);
        }
        BufferedImage result;
        if ("FaceCartoonPic".equals(action)) {
            result = cartoon(image);
        } else if ("ChangeAgePic".equals(action)) {
            result = age(image, firstLong(body.get("AgeInfos"), "Age", 60));
        } else if ("SwapGenderPic".equals(action)) {
            result = swapGender(image);
        } else if ("SegmentPortraitPic".equals(action)) {
            return segmentPortrait(image, requestId);
        } else {
            return error("UnsupportedOperation", "no action " + action, requestId);
        }
        JsonObject response = new JsonObject();
        response.addProperty("ResultImage", encode(result));
        response.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", response);
        return root.toString();
    }

    private static String error(String code, String message, String requestId) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        JsonObject response = new JsonObject();
        response.add("Error", error);
        response.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", response);
        return root.toString();
    }

    private static BufferedImage decode(JsonObject body) {
        JsonElement image = body.get("Image");
        if (image == null || image.isJsonNull()) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(image.getAsString());
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static String encode(BufferedImage image) throws IOException {
        return encode(image, "jpg");
    }

    private static String encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static long firstLong(JsonElement array, String key, long fallback) {
        if (array instanceof JsonArray && ((JsonArray) array).size() > 0) {
            JsonElement value = ((JsonArray) array).get(0).getAsJsonObject().get(key);
            if (value != null && !value.isJsonNull()) {
                return value.getAsLong();
            }
        }
        return fallback;
    }

    // A picture whose brightness hardly varies is one plain colour: nothing in it to be a face.
    private static boolean hasFace(BufferedImage image) {
        int min = 255;
        int max = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int l = (((rgb >> 16) & 0xff) * 3 + ((rgb >> 8) & 0xff) * 6 + (rgb & 0xff)) / 10;
                min = Math.min(min, l);
                max = Math.max(max, l);
            }
        }
        return max - min > 16;
    }

    private static BufferedImage map(BufferedImage image, java.util.function.IntUnaryOperator f) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                out.setRGB(x, y, f.applyAsInt(image.getRGB(x, y)) & 0xffffff);
            }
        }
        return out;
    }

    private static BufferedImage cartoon(BufferedImage image) {
        return map(image, rgb -> {
            int r = ((rgb >> 16) & 0xff) / 64 * 64 + 32;
            int g = ((rgb >> 8) & 0xff) / 64 * 64 + 32;
            int b = (rgb & 0xff) / 64 * 64 + 32;
            return (r << 16) | (g << 8) | b;
        });
    }

    // Older asks greyer: at 80 the picture is fully grey, at 10 it keeps nearly all its colour.
    private static BufferedImage age(BufferedImage image, long age) {
        double grey = Math.max(0, Math.min(1, age / 80.0));
        return map(image, rgb -> {
            int r = (rgb >> 16) & 0xff;
            int g = (rgb >> 8) & 0xff;
            int b = rgb & 0xff;
            int l = (r * 3 + g * 6 + b) / 10;
            r = (int) (r + (l - r) * grey);
            g = (int) (g + (l - g) * grey);
            b = (int) (b + (l - b) * grey);
            return (r << 16) | (g << 8) | b;
        });
    }

    /**
     * bda's SegmentPortraitPic: the person is what differs from the colour of the picture's
     * corners; ResultImage is the picture with everything else transparent (PNG), ResultMask the
     * person in white on black.
     */
    private static String segmentPortrait(BufferedImage image, String requestId) throws IOException {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] corners = {image.getRGB(0, 0), image.getRGB(w - 1, 0), image.getRGB(0, h - 1), image.getRGB(w - 1, h - 1)};
        int br = 0, bg = 0, bb = 0;
        for (int c : corners) {
            br += (c >> 16) & 0xff;
            bg += (c >> 8) & 0xff;
            bb += c & 0xff;
        }
        br /= 4;
        bg /= 4;
        bb /= 4;
        BufferedImage cut = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        boolean foreground = false;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int d = Math.abs(((rgb >> 16) & 0xff) - br) + Math.abs(((rgb >> 8) & 0xff) - bg) + Math.abs((rgb & 0xff) - bb);
                boolean person = d > 60;
                foreground |= person;
                cut.setRGB(x, y, person ? 0xff000000 | (rgb & 0xffffff) : 0);
                mask.setRGB(x, y, person ? 0xffffff : 0);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("ResultImage", encode(cut, "png"));
        response.addProperty("ResultMask", encode(mask, "png"));
        response.addProperty("HasForeground", foreground);
        response.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", response);
        return root.toString();
    }

    private static BufferedImage swapGender(BufferedImage image) {
        return map(image, rgb -> ((rgb & 0xff) << 16) | (rgb & 0xff00) | ((rgb >> 16) & 0xff));
    }
}
