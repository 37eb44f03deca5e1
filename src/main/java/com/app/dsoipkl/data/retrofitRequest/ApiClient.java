package com.app.dsoipkl.data.retrofitRequest;

import c.g.b.F;
import c.g.b.i_2;
import c.g.b.p;

import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.google.gson.internal.Excluder;

import e.a.k;

import f.C;
import f.G;

import i.D;
import i.I;
import i.c_2;
import i.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one retrofit instance at construction. Every call it makes carries auth headers that are
 * read at request time.
 */
public final class ApiClient {
    public final SharedPrefsHelper sharedHelper;
    public I retrofit;
    public G.a_2 httpClient;

    public ApiClient(SharedPrefsHelper sharedHelper) {
        Intrinsics.checkNotNullParameter(sharedHelper, "sharedHelper");
        this.sharedHelper = sharedHelper;
        // Must run first: the builder it creates is read below, and checkNotNull throws if it is
        // still null.
        setHttpClient();
        // Gson converter setup
        Excluder excluder = Excluder.a;
        F longPolicy = F.DEFAULT;
        i_2 namingPolicy = i_2.IDENTITY;
        HashMap map = new HashMap();
        List<c.g.b.I> typeAdapterFactories = new ArrayList<>();
        List<c.g.b.I> extraFactories = new ArrayList<>();
        List<c.g.b.I> allFactories = new ArrayList<>(extraFactories.size() + typeAdapterFactories.size() + 3);
        allFactories.addAll(typeAdapterFactories);
        Collections.reverse(allFactories);
        ArrayList<c.g.b.I> reversedExtraFactories = new ArrayList<>(extraFactories);
        Collections.reverse(reversedExtraFactories);
        allFactories.addAll(reversedExtraFactories);
        p gson = new p(excluder, namingPolicy, map, false, false, false, true, false, true, false, longPolicy, null, 2, 2, typeAdapterFactories, extraFactories, allFactories);
        D platform = D.a;
        List converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        String baseUrl = Constants.INSTANCE.getBaseUrl();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        C parse = C.b_4.b(baseUrl);
        Objects.requireNonNull(parse, "baseUrl == null");
        List<String> pathSegments = parse.i;
        // The base URL's last path segment must be empty, so it has to end in /: one ending in
        // /api/ passes, /api throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parse);
        }
        G.a_2 clientBuilder = this.httpClient;
        Intrinsics.checkNotNull(clientBuilder);

        f.e_2.a_2 callFactory = Objects.requireNonNull(Objects.requireNonNull(new G(clientBuilder), "client == null"), "factory == null");
        converterFactories.add(Objects.requireNonNull(new i.a.a.a_2(gson), "factory == null"));
        if (parse == null) {
            throw new IllegalStateException("Base URL required.");
        }
        f.e_2.a_2 callFactory2 = callFactory;
        if (callFactory2 == null) {
            G.a_2 defaultBuilder = new G.a_2();
            callFactory2 = new G(defaultBuilder);
        }
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(callbackExecutor));
        // Sized for the leading c_2 entry, the gson-backed factory, and z.a when platform.b is
        // true.
        List converterFactories2 = new ArrayList<>(1 + converterFactories.size() + (platform.b ? 1 : 0));
        converterFactories2.add(new c_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.b ? Collections.singletonList(z.a) : Collections.emptyList());
        // Read-only views, so code holding these lists cannot add factories later.
        List converterFactories3 = Collections.unmodifiableList(converterFactories2);
        List adapterFactories3 = Collections.unmodifiableList(adapterFactories);
        I retrofit = new I(callFactory2, parse, converterFactories3, adapterFactories3, callbackExecutor, false);
        this.retrofit = retrofit;
    }

    /**
     * Creates httpClient and fills it with timeouts and the header interceptor; only the
     * constructor calls it.
     */
    private final void setHttpClient() {
        // Leftover logger and level checks; nothing here is attached to the client
        Intrinsics.checkNotNullParameter((1 & 1) != 0 ? f.b.c_2.a : null, "logger");
        k headersToRedact = k.a;
        f.b.a_2 level = f.b.a_2.NONE;
        Intrinsics.checkNotNullParameter(f.b.a_2.BODY, "<set-?>");
        this.httpClient = new G.a_2();
        G.a_2 clientBuilder = this.httpClient;
        Intrinsics.checkNotNull(clientBuilder);
        // Two 20-second limits and one 30-second limit.
        clientBuilder.x = f.a.c_2.a("timeout", 20L, TimeUnit.SECONDS);
        clientBuilder.z = f.a.c_2.a("timeout", 20L, TimeUnit.SECONDS);
        clientBuilder.y = f.a.c_2.a("timeout", 30L, TimeUnit.SECONDS);
        G.a_2 clientBuilder2 = this.httpClient;
        Intrinsics.checkNotNull(clientBuilder2);

        // Adds the bearer token and API key to every request
        f.D interceptor = chain -> {
            f.a.e.h_2 realChain = (f.a.e.h_2) chain;
            f.I.a_2 requestBuilder = realChain.f.c();
            // Read on each request, so a token saved after construction is sent on the next call.
            // With no token stored, the header is "Bearer " alone.
            String str = ApiClient.this.getSharedHelper().get(Constants.INSTANCE.getTokenKey(), "");
            Intrinsics.checkNotNull(str);
            requestBuilder.b("Authorization", Intrinsics.stringPlus("Bearer ", str));
            requestBuilder.a("X-API-KEY", Constants.INSTANCE.getDefaultCode());
            return realChain.a(requestBuilder.a());
        };
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");

        // Added before the constructor hands this builder to G.
        clientBuilder2.c.add(interceptor);
    }

    public final I getRetrofit() {
        return this.retrofit;
    }

    public final SharedPrefsHelper getSharedHelper() {
        return this.sharedHelper;
    }

    public final void setRetrofit(I retrofit) {
        this.retrofit = retrofit;
    }
}
