/*
 * Copies a response body to a file named fileName.fileType under the local SD path. It returns
 * true once the whole stream has been written and flushed. On an I/O error it deletes the partial
 * file and returns false.
 */
package com.dorvolio.video_interview.retrofit;

import com.dorvolio.video_interview.gloable.ConstantValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class ApiDownBack{

    public static boolean writeResponseBodyToDisk(ResponseBody body,String fileName,String fileType) {
        try {
            // No separator is added. For example, fileName "cv" and fileType "pdf" give SD_PATH +
            // "cv.pdf", so SD_PATH must already end with one.
            String filePath = ConstantValue.LOCAL_PATH.SD_PATH+fileName+"."+fileType;
            File futureStudioIconFile = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    // The body is copied in chunks of up to 4096 bytes until read returns -1 at
                    // end of stream.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                return true;
            } catch (IOException e) {
                futureStudioIconFile.delete();
                return false;
            } finally {
                // The nested finally closes the output stream even if closing the input throws. An
                // IOException from either close reaches the outer catch, which turns an earlier
                // true into false.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            // The path is rebuilt here because the inner file variable is out of scope. The same
            // file is deleted.
            String filePath = ConstantValue.LOCAL_PATH.SD_PATH+fileName+"."+fileType;
            File futureStudioIconFile = new File(filePath);
            futureStudioIconFile.delete();
            return false;
        }
    }
}
