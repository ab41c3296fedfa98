// Stand-in for RxJava's SingleOnSubscribe as this copy names it.
package reactive;

public interface SingleOnSubscribe {
    void subscribe(SingleEmitter emitter) throws Exception;
}
