package com.galtetra.core.statistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps events that were not sent in a file, so that they go out after the next start.
 */
class MessagePersistence<T extends Serializable> implements IDataPersistence<T> {

    private final File file;
    private final List<T> data = new ArrayList<T>();

    @SuppressWarnings("unchecked")
    MessagePersistence(File file) {
        this.file = file;
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                try {
                    ObjectInputStream in = new ObjectInputStream(fis);
                    data.addAll((List<T>) in.readObject());
                    in.close();
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized boolean persistenceData(T t) {
        data.add(t);
        return write();
    }

    synchronized boolean persistenceData(List<T> list) {
        data.addAll(list);
        return write();
    }

    @Override
    public synchronized List<T> getAllData() {
        return new ArrayList<T>(data);
    }

    @Override
    public synchronized void clearAll() {
        data.clear();
        file.delete();
    }

    @Override
    public void release() {
    }

    private boolean write() {
        try {
            file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                ObjectOutputStream out = new ObjectOutputStream(fos);
                out.writeObject(new ArrayList<T>(data));
                out.close();
            } finally {
                fos.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
