package callback;

import java.util.List;

/** Compresses images before sharing; answers the paths of the compressed files. */
public interface ImageCompressor {
    void compress(List<String> paths, JsonResponseCallback<List<String>> callback);
}
