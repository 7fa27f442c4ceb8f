// Stand-in for AndroidVideoCache 2.7.x (com.danikula.videocache): written from this app's callers.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
