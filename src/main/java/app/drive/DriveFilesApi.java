/*
 * Declares five Google Drive v3 file calls: a list with free-form query parameters, a fetch and a
 * delete by id, a create from metadata, and a multipart upload.
 */
package app.drive;

import java.util.Map;

import net.valnetra.buildo.service.google_drive.entity.File;
import net.valnetra.buildo.service.google_drive.entity.GetFilesResponse;

import p8.p;

import qg.a_2;
import qg.b_2;
import qg.f_2;
import qg.l_2;
import qg.o_2;
import qg.q_2;
import qg.s_2;
import qg.u_2;

import net.cytalix.RequestBody;

public interface DriveFilesApi {

    @f_2(value = "files")
    p<GetFilesResponse> listFiles(@u_2 Map<String, String> parameters);

    @f_2(value = "files/{id}")
    p<File> getFile(@s_2(value = "id") String fileId);

    /**
     * Only this method names a full URL; its two parts are keyed "file" for the File object and
     * "data" for the content body.
     */
    @o_2(value = "https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart")
    @l_2
    p<File> uploadFile(@q_2(value = "file") File file, @q_2(value = "data") RequestBody body);

    @o_2(value = "files")
    p<File> createFile(@a_2 File file);

    @b_2(value = "files/{id}")
    p8.a_2 deleteFile(@s_2(value = "id") String fileId);
}
