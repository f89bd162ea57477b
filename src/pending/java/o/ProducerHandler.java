package o;

public interface ProducerHandler<P, Q>  {
   <R> void produce(isFlipped<? super R> channel, P source,
                    TextViewBindingAdapter$BeforeTextChanged<? super Q,
                            ? super RatingBarBindingAdapter<? super R>, ? extends Object> block);
}
