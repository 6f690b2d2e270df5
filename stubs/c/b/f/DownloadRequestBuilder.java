/*
 * Stand-in for PRDownloader's DownloadRequestBuilder (not served here): builds a download.
 */
package c.b.f;

public class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Builds the download. */
    public e_2 a() {
        return new e_2(url, dirPath, fileName);
    }
}
