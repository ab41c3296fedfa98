// Stand-in for RxJava's SingleOnSubscribe as R8 renamed it (subscribe is d).
package rg;

public interface o_2<T> {
    void d(m_2<T> emitter) throws Exception;
}
