/*
 * Adapts a BaiduCpuItem to the NewsItemBase feed model. The text getters read from the raw item,
 * and any null string becomes an empty string. Image URLs are turned into UrlImageItem media once,
 * in the constructor. Exposure with a View reports an impression to the raw item's SDK object.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class BaiduFeedItem extends NewsItemBase {
	@NotNull
	public final BaiduCpuItem raw;
	@NotNull
	public final List<MediaItem> medias;

	@Override
	public void onFeedExposed(@Nullable Object obj) {
		super.onFeedExposed(obj);
		// Only a View argument triggers the impression; null or any other object gets just the
		// base handling.
		View view = (View) (obj instanceof View ? obj : null);
		if (view != null) {
			this.raw.getBaiduCpu().onImpression(view);
			VLog.scoped("baidu").d("baidu sdk feed impression");
		}

	}

	@Override
	@NotNull
	public CharSequence getTitle() {
		return this.raw.getTitle();
	}

	@Override
	@NotNull
	public CharSequence getContent() {
		// Content reuses the title, so getTitle and getContent return the same text.
		return this.raw.getTitle();
	}

	@Override
	@NotNull
	public CharSequence getFrom() {
		return this.raw.getFrom();
	}

	@Override
	@NotNull
	public CharSequence getDate() {
		return this.raw.getDate();
	}

	@Override
	@NotNull
	public List<MediaItem> getMeidas() {
		return this.medias;
	}

	@Override
	@NotNull
	public String getOutsideUrl() {
		// A null URL becomes "" to keep the @NotNull contract; the type and script getters below
		// follow the same rule.
		String url = this.raw.getUrl();
		return url != null ? url : "";
	}

	@Override
	@NotNull
	public String getExtType() {
		String cType = this.raw.getCType();
		return cType != null ? cType : "";
	}

	@Override
	@NotNull
	public String getExtJs() {
		String js = this.raw.getJs();
		return js != null ? js : "";
	}

	@NotNull
	public final BaiduCpuItem getRaw() {
		return this.raw;
	}

	public BaiduFeedItem(@NotNull String id, @NotNull BaiduCpuItem raw) {
		super(id);
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(raw, "raw");
		this.raw = raw;
		Iterable images = raw.getImages();
		List list;
		if (images != null) {
			// The list is pre-sized to the image count when images is a Collection, otherwise to
			// 10; three URLs give three UrlImageItems in source order.
			Collection destination = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(images,
					10)));
			Iterator iterator = images.iterator();

			while (iterator.hasNext()) {
				Object item = iterator.next();
				String url = (String) item;
				MediaItem media = new UrlImageItem(url);
				destination.add(media);
			}

			list = (List) destination;
		} else {
			// Without images, medias is an empty list, never null.
			list = CollectionsKt.emptyList();
		}

		this.medias = list;
	}
}
