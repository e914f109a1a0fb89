// Stand-in for com.kwad.sdk.export.i.KsContentPage of the Kuaishou content SDK (an AAR no registry
// serves): the short-video page of one position. Its fragment is a plain page (a solid background and
// a line naming the position) that reports resume and pause to the page listener, as the SDK's page
// does; no video plays.
package com.kwad.sdk.export.i;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.export.model.ContentItem;
import com.kwad.sdk.protocol.model.AdScene;

/**
 * Each getFragment call makes a new PageFragment that shares this page's listeners; only
 * onPageResume and onPagePause are ever called, never onPageEnter, onPageLeave or any
 * VideoListener method, since no video plays.
 */
public class KsContentPage {
    final AdScene scene;
    PageListener pageListener;
    VideoListener videoListener;

    public KsContentPage(AdScene scene) {
        this.scene = scene;
    }

    public Fragment getFragment() {
        return new PageFragment(this);
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public static final class PageFragment extends Fragment {
        private final KsContentPage page;
        private final ContentItem item;

        public PageFragment(KsContentPage page) {
            this.page = page;
            this.item = new ContentItem(String.valueOf(page.scene.posId));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setBackgroundColor(Color.BLACK);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setText("快手短视频 内容位 " + page.scene.posId);
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page.pageListener != null) {
                page.pageListener.onPageResume(item);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page.pageListener != null) {
                page.pageListener.onPagePause(item);
            }
        }
    }
}
