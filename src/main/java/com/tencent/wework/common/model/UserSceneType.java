package com.tencent.wework.common.model;

/** The scene a user lookup comes from (e.g. 4: a meeting, 13: meeting members) and its id. */
public class UserSceneType {
    private final int sceneType;
    private final long id;

    public UserSceneType(int sceneType, long id) {
        this.sceneType = sceneType;
        this.id = id;
    }

    public int getSceneType() {
        return sceneType;
    }

    public long getId() {
        return id;
    }
}
