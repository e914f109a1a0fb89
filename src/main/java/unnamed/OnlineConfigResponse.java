/*
 * Describes the generic envelope of an online config reply, which Gson fills from the JSON keys
 * status, message, code and data, with the payload typed by T.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * API响应通用包装类
 */
public final class OnlineConfigResponse<T> {

	@SerializedName("status")
	@NotNull
	public String status = "";


	@SerializedName("message")
	@Nullable
	public String msg = "";


	@SerializedName("code")
	public int code;

	@SerializedName("data")
	@Nullable
	public T data;

	/**
	 * True only when status equals the string "0"; the initial value "" and any other status give
	 * false.
	 */
	public final boolean getLocationBlocked() {
		return Intrinsics.areEqual(status, "0");
	}

	public final int getCode() {
		return code;
	}

	@NotNull
	public final String getStatus() {
		return status;
	}

	@Nullable
	public final T getData() {
		return data;
	}

	@Nullable
	public final String getMsg() {
		return msg;
	}

	public final void setCode(final int n) {
		code = n;
	}

	public final void setData(@Nullable final T t) {
		data = t;
	}

	public final void setMsg(@Nullable final String msg) {
		this.msg = msg;
	}

	/**
	 * Unlike setMsg, this rejects null, so status set through code stays non-null.
	 */
	public final void setStatus(@NotNull final String status) {
		Intrinsics.checkNotNullParameter(status, "<set-?>");
		this.status = status;
	}
}
