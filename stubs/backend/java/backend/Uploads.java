/*
 * Part of the backend stand-in (see Backend): the upload paths the presenters post a "file" part to. The file is
 * kept and served back at the URL the reply gives as data.path.
 */
package backend;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

class Uploads {

    static void register(Backend b) {
        for (String kind : new String[]{"upimg", "upbusinesslicense", "upidcardfront", "upidcardback", "upvideo"}) {
            b.route("api.php/common/" + kind, req -> {
                Req.Part part = req.files.get("file");
                if (part == null || part.bytes.length == 0) {
                    throw new ApiError("请选择上传的文件");
                }
                String name = System.nanoTime() + "-" + new File(part.filename).getName();
                Files.write(new File(b.uploadDir, name).toPath(), part.bytes);
                Map<String, String> data = new HashMap<>();
                data.put("path", req.baseUrl() + "uploads/" + name);
                return data;
            });
        }
    }
}
