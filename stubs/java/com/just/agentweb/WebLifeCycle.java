// Stand-in for AgentWeb (com.just.agentweb): forwards the page's lifecycle to the WebView. Not the
// real library.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
