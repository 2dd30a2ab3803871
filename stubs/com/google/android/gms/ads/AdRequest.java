// Stand-in for Google Mobile Ads: a request that keeps its keywords.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
	private final Set<String> keywords = new LinkedHashSet<>();

	public Set<String> getKeywords() {
		return keywords;
	}

	public static class Builder {
		private final AdRequest request = new AdRequest();

		public Builder addKeyword(String keyword) {
			request.keywords.add(keyword);
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
