package com.solvarel.dmvno.model2;

import java.io.IOException;

import k.F;
import k.M;
import k.S;

// Adds JSON Accept and Content-Type headers to every request.
final class HeaderInterceptor implements F {
    /**
     * Runs for every call made through the client built in RetrofitClient.
     */
    @Override
    public S a(F.a_2 chain) throws IOException {
        M.a_2 request = chain.g().f();
        request.a("Accept", "application/json");
        request.a("Content-Type", "application/json");
        return chain.a(request.a());
    }
}
