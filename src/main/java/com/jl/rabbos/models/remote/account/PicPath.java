/*
 * Identifies a picture by a numeric id and a path string, and optionally carries the matching
 * File. equals and hashCode use only id and pic_path, so two objects that differ only in file
 * count as equal. compareTo sorts by id alone, in descending order.
 */
package com.jl.rabbos.models.remote.account;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.Serializable;

public class PicPath implements Serializable, Comparable<PicPath> {
    private String pic_path;
    long id;
    private File file;

    /**
     * All three values are taken as passed. A null path or file is accepted, and equals and
     * hashCode both handle a null path.
     */
    public PicPath(long id, String pic_path, File file) {
        this.id = id;
        this.pic_path = pic_path;
        this.file = file;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes a subclass instance never equal to a plain PicPath, even
        // when id and path match.
        if (o == null || getClass() != o.getClass()) return false;

        PicPath path = (PicPath) o;

        if (id != path.id) return false;
        return pic_path != null ? pic_path.equals(path.pic_path) : path.pic_path == null;
    }

    @Override
    public int hashCode() {
        // Builds the hash from the path hash and the id. The id is folded by XOR-ing its high and
        // low 32 bits. For example, id 5 with a null path gives 31*0 + 5 = 5.
        int result = pic_path != null ? pic_path.hashCode() : 0;
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    // Orders by id, largest first
    @Override
    public int compareTo(@NonNull PicPath picPath) {
        // Returns -1 when this id is larger, which places larger ids first; ids 3, 7, 5 sort to 7,
        // 5, 3. Two objects with the same id but different paths compare as 0 while equals returns
        // false, so a sorted set keeps only one of them.
        if (this.id > picPath.getId()) {
            return -1;
        } else if (this.id == picPath.getId()) {
            return 0;
        } else if (this.id < picPath.getId()) {
            return 1;
        }
        return 0;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
