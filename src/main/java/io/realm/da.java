package io.realm;

import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.Summary;

/**
 * Realm field accessors of a managed detailing model object.
 */
public interface da {

    /**
     * a is overloaded for Summary and Double, so a(null) needs a cast to compile.
     */
    public Summary w();
    public void a(Summary value);
    public Double e();
    public void a(Double value);
    public Double z();
    public void b(Double value);
    public RealmList<GroupedTransaction> A();
    public void d(RealmList<GroupedTransaction> value);
}
