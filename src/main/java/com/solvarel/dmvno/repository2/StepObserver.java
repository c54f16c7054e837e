package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import g.a.e.a_2;

/**
 * Failure posts null with no toast, so callers must read null as the error signal.
 */
class StepObserver extends a_2<k.U> {
        final PlanRepository repository;
        final u<k.U> liveData;

        StepObserver(PlanRepository repository, u<k.U> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {

        }

        @Override
        public void onNext(k.U step) {
            liveData.a(step);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((k.U) null);
        }
    }
