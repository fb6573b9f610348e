/*
 * Holds one RespNoteAndComment in data; getData returns whatever setData last stored, or null if
 * it was never set.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespNoteAndComment;

/**
 * - 游记和评论
 */
public class NoteAndComment extends BaseModel {
    private RespNoteAndComment data;

    public RespNoteAndComment getData() {
        return data;
    }

    public void setData(RespNoteAndComment data) {
        this.data = data;
    }
}
