package com.lanritec.mobile.plugin;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects the plugins' page scripts from the assets, to be run in the page once it has loaded.
 */
public class JavaScriptAppender {

    private final AssetManager assets;
    private final StringBuilder script = new StringBuilder();

    public JavaScriptAppender(AssetManager assets) {
        this.assets = assets;
    }

    public void appendFile(String assetPath) {
        try (InputStream in = assets.open(assetPath)) {
            // The newline keeps one file's last line from joining the next file's first. Scripts
            // run in the order they were appended.
            script.append(new String(in.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
        } catch (IOException e) {
            // A missing asset is treated as a caller error, and the IOException is kept as the
            // cause.
            throw new IllegalArgumentException("No page script at " + assetPath, e);
        }
    }

    public String getScript() {
        return script.toString();
    }
}
